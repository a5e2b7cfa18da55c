// Stand-in for a merged sheet lambda; kind 9 lets the sheet hide only while the UI state is not processing.
package sheetlambdas;

import kotlin.jvm.functions.Function1;
import state.ObservableState;

public final class StateCheckLambda implements Function1<Object, Object> {
    private final ObservableState state;
    private final int kind;

    public StateCheckLambda(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visible) {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        return (Boolean) visible || !(Boolean) state.getValue();
    }
}
