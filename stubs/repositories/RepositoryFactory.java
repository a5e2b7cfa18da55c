// Stand-in for a Dagger-generated factory of the flow graph.
package repositories;

import inject.Factory;
import inject.Provider;
import paymentsheet.ui.ConfirmRepository;

public final class RepositoryFactory implements Factory {
    public final Provider input;
    public final int kind;

    public RepositoryFactory(Provider input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 22 is the confirmation repository of the flow's scope; it needs nothing from it.
        if (kind == 22) return new ConfirmRepository();
        return Factory.super.get();
    }
}
