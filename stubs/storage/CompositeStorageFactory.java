// Stand-in for a Dagger-generated factory of the flow graph.
package storage;

import inject.Factory;

public final class CompositeStorageFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public CompositeStorageFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        inputs = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }
}
