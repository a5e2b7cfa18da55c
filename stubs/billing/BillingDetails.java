// Stand-in for Stripe's billing details.
package billing;

import sheets.SheetConfirmation;

public final class BillingDetails {
    public final SheetConfirmation confirmation;

    public BillingDetails(SheetConfirmation confirmation) {
        this.confirmation = confirmation;
    }
}
