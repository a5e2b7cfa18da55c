// Stand-in for a Dagger-generated factory of the flow graph.
package sessions;

import inject.Factory;

public final class SessionStoreFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public SessionStoreFactory(Object a, Object b, int kind) {
        inputs = new Object[] {a, b};
        this.kind = kind;
    }
}
