// Stand-in for Compose's collectAsState: a State that reads the flow's current value, remembered per flow.
package flowstate;

import kotlinx.coroutines.flow.StateFlow;
import runtime.Composer;
import runtime.Composers;
import state.ObservableState;

public final class FlowStates {
    public static ObservableState collectAsState(StateFlow flow, Composer composer, int changed) {
        composer.startReplaceGroup(-1439883919);
        boolean flowChanged = composer.changed(flow);
        Object state = composer.rememberedValue();
        if (flowChanged || state == Composers.EMPTY) {
            state = (ObservableState) flow::getValue;
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (ObservableState) state;
    }
}
