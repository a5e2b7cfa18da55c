// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow's read-only view).
package flows;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadonlyStateFlow implements StateFlow {
    private final StateFlow flow;

    public ReadonlyStateFlow(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
