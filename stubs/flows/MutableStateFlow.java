// Stand-in for kotlinx.coroutines' StateFlowImpl (shrunk name).
package flows;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableStateFlow implements kotlinx.coroutines.flow.MutableStateFlow {
    private final kotlinx.coroutines.flow.MutableStateFlow flow;

    public MutableStateFlow(Object value) {
        flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return flow.emit(value, completion);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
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
