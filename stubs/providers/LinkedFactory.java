// Stand-in for a Dagger-generated factory of the flow graph.
package providers;

import inject.Factory;
import inject.Provider;
import subcomponents.ScopeBuilder;

public final class LinkedFactory implements Factory {
    public final Provider input;
    public final int kind;

    public LinkedFactory(Provider input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 19) return ((ScopeBuilder) input.get()).build();
        return Factory.super.get();
    }
}
