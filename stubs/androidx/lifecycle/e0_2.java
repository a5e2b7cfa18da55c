// Stand-in for AndroidX's SavedStateHandle (shrunk names: b get, c getStateFlow, e set).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class e0_2 {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, MutableStateFlow> flows = new HashMap<>();

    public Object b(String key) {
        return values.get(key);
    }

    public StateFlow c(Object initial, String key) {
        MutableStateFlow flow = flows.get(key);
        if (flow == null) {
            if (!values.containsKey(key)) values.put(key, initial);
            flow = StateFlowKt.MutableStateFlow(values.get(key));
            flows.put(key, flow);
        }
        return FlowKt.asStateFlow(flow);
    }

    /**
     * There is no type check here; AndroidX's set throws for values a Bundle cannot hold.
     */
    public void e(Object value, String key) {
        values.put(key, value);
        MutableStateFlow flow = flows.get(key);
        if (flow != null) flow.setValue(value);
    }
}
