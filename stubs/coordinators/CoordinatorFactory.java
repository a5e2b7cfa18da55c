// Stand-in for a Dagger-generated factory of the flow graph.
package coordinators;

import inject.Factory;

public final class CoordinatorFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public CoordinatorFactory(Object... inputs) {
        this.inputs = inputs;
        this.kind = -1;
    }

    public CoordinatorFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        inputs = new Object[] {a, b, c, d, e, f, g, h, i};
        this.kind = kind;
    }
}
