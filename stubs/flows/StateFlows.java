// Stand-in for kotlinx.coroutines' MutableStateFlow(value) builder.
package flows;

public final class StateFlows {
    public static MutableStateFlow create(Object value) {
        return new MutableStateFlow(value);
    }
}
