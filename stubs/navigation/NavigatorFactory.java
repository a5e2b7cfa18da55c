// Stand-in for a Dagger-generated factory of the flow graph.
package navigation;

import inject.Factory;

public final class NavigatorFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public NavigatorFactory(Object a, Object b, Object c, Object d, int kind) {
        inputs = new Object[] {a, b, c, d};
        this.kind = kind;
    }
}
