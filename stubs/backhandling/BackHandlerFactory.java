// Stand-in for a Dagger-generated factory of the flow graph.
package backhandling;

import inject.Factory;

public final class BackHandlerFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public BackHandlerFactory(Object a, Object b, Object c, int kind) {
        inputs = new Object[] {a, b, c};
        this.kind = kind;
    }
}
