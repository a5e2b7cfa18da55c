package paymentsheet.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wallet.CloseEvent;

/**
 * The wallet sheet's view model: uiState is true while a payment is processing, and events carry
 * the requests its screen reacts to.
 */
public class WalletViewModel {
    public final MutableStateFlow<Boolean> uiState = StateFlowKt.MutableStateFlow(false);
    public final WalletEvents events = new WalletEvents();

    /** The user dismissed the sheet: asks the screen to close. */
    public void onUserCancel() {
        events.send(CloseEvent.INSTANCE);
    }
}
