/*
 * Keeps four providers, in argument order, and an int kind; get builds nothing from them and
 * throws IllegalStateException with the kind in its message.
 */
package app.confirm;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class ConfirmRepository implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public ConfirmRepository(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to ConfirmRepository kind " + kind);
    }
}
