// Stand-in for a Dagger-generated factory of the flow graph.
package handles;

import inject.Factory;

public final class HandleFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public HandleFactory(Object a, int kind) {
        inputs = new Object[] {a};
        this.kind = kind;
    }
}
