// Stand-in for a Dagger-generated factory of the flow graph.
package flowcontrol;

import inject.Factory;

public final class FlowFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public FlowFactory(Object a, Object b, Object c, Object d, int kind) {
        inputs = new Object[] {a, b, c, d};
        this.kind = kind;
    }
}
