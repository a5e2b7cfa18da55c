// Stand-in for a Dagger-generated factory of the flow graph.
package dispatch;

import inject.Factory;

public final class WrappedFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public WrappedFactory(Object a, int kind) {
        inputs = new Object[] {a};
        this.kind = kind;
    }
}
