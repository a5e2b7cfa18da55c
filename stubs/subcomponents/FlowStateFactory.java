// Stand-in for a Dagger-generated factory of the flow graph.
package subcomponents;

import inject.Factory;

public final class FlowStateFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public FlowStateFactory(Object a, Object b, int kind) {
        inputs = new Object[] {a, b};
        this.kind = kind;
    }
}
