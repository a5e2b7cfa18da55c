// Stand-in for a Dagger-generated factory of the flow graph.
package storage;

import inject.Factory;
import paymentmethods.PaymentMethodRepository;

public final class StorageFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public StorageFactory(Object a, Object b, int kind) {
        inputs = new Object[] {a, b};
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return new PaymentMethodRepository(inputs[0], inputs[1]);
        return Factory.super.get();
    }
}
