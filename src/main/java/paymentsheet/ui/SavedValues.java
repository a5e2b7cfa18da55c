/*
 * Maps each key to one lazily created MutableStateFlow that starts at null. computeIfAbsent
 * creates at most one flow per key, even when first calls race. A flow fetched before set is
 * therefore the same one set writes to.
 */
package paymentsheet.ui;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Values saved by key; each key's flow follows later writes.
 */
public final class SavedValues {
    private final ConcurrentHashMap<String, MutableStateFlow<Object>> flows = new ConcurrentHashMap<>();

    public MutableStateFlow<Object> flow(String key) {
        return flows.computeIfAbsent(key, k -> StateFlowKt.MutableStateFlow(null));
    }

    public void set(Object value, String key) {
        flow(key).setValue(value);
    }
}
