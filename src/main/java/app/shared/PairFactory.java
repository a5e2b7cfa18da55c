/*
 * Stores two providers, the first argument at index 0, and an int kind; get throws
 * IllegalStateException naming the kind without reading either provider.
 */
package app.shared;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class PairFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public PairFactory(ValueProvider p1, ValueProvider p2, int kind) {
        this.inputs = new ValueProvider[] {p1, p2};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to PairFactory kind " + kind);
    }
}
