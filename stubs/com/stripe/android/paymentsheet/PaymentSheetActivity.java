// Stand-in for Stripe's payment sheet activity: w() gives its view model.
package com.stripe.android.paymentsheet;

import paymentsheet.ui.WalletViewModel;

public class PaymentSheetActivity {
    private final WalletViewModel viewModel;

    public PaymentSheetActivity(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public WalletViewModel w() {
        return viewModel;
    }
}
