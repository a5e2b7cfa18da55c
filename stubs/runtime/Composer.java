// Stand-in for Compose's runtime composer: keeps remembered slots per group and the calls made through it.
package runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Composer implements androidx.compose.runtime.Composer {
    public boolean skipping;
    public final List<List<Object>> recorded = new ArrayList<>();
    private final Map<String, Object> slots = new HashMap<>();
    private int group;
    private int slot;

    public boolean getSkipping() {
        return skipping;
    }

    /**
     * Only records the call, where Compose's skipToGroupEnd skips the group's remaining slots.
     */
    public void skipToGroupEnd() {
        record("skipToGroupEnd");
    }

    public void startReplaceGroup(int key) {
        group = key;
        slot = 0;
    }

    /**
     * Falls back to group 0 rather than to the enclosing group, as Compose would.
     */
    public void end(boolean replace) {
        group = 0;
        slot = 0;
    }

    public Object rememberedValue() {
        String key = group + ":" + slot++;
        return slots.containsKey(key) ? slots.get(key) : Composers.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        slots.put(group + ":" + (slot - 1), value);
    }

    public boolean changed(Object value) {
        String key = group + ":" + slot++;
        boolean known = slots.containsKey(key);
        return !Objects.equals(slots.put(key, value), value) || !known;
    }

    public boolean changedInstance(Object value) {
        String key = group + ":" + slot++;
        boolean known = slots.containsKey(key);
        return slots.put(key, value) != value || !known;
    }

    @Override
    public void record(Object... call) {
        recorded.add(Arrays.asList(call));
    }
}
