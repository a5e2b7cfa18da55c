// Stand-in for a Dagger-generated factory of the flow graph.
package machines;

import inject.Factory;

public final class StateSourceFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public StateSourceFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        inputs = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }
}
