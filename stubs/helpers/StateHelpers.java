// Stand-in for the saved-state binding helper of the flow view model.
package helpers;

import androidx.lifecycle.e0_2;
import app.cardscan.CardScanLambda;
import flow.viewmodel.FlowViewModel;

public final class StateHelpers {
    // Kind 21 is the CardScanLambda kind that works on a saved-state handle.
    public static CardScanLambda bindState(FlowViewModel viewModel, e0_2 handle) {
        return new CardScanLambda(handle, 21);
    }
}
