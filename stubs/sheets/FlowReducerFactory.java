// Stand-in for a Dagger-generated factory of the flow graph.
package sheets;

import inject.Factory;

public final class FlowReducerFactory implements Factory {
    public final Object[] inputs;

    public FlowReducerFactory(Object... inputs) {
        this.inputs = inputs;
    }
}
