// Stand-in for the payment sheet's screen composable: records that it rendered.
package screens;

import paymentsheet.ui.WalletViewModel;
import runtime.Composer;

public final class SheetScreens {
    public static void paymentSheetScreen(WalletViewModel viewModel, Composer composer, int changed) {
        composer.record("paymentSheetScreen", viewModel);
    }
}
