// Stand-in for Stripe's payment sheet state.
package sheets;

import billing.BillingDetails;

public final class SheetState {
    public final BillingDetails details;

    public SheetState(BillingDetails details) {
        this.details = details;
    }
}
