/*
 * A ValueFactory holding three providers, kept in argument order in inputs, and an int kind; get
 * throws IllegalStateException naming the kind and reads none of the inputs.
 */
package app.assembly;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class TripleFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public TripleFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to TripleFactory kind " + kind);
    }
}
