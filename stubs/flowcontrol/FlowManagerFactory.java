// Stand-in for a Dagger-generated factory of the flow graph.
package flowcontrol;

import inject.Factory;

public final class FlowManagerFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public FlowManagerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        inputs = new Object[] {a, b, c, d, e, f, g};
        this.kind = kind;
    }
}
