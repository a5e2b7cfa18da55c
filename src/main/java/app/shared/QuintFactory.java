/*
 * Five providers kept in argument order in inputs, with an int kind; get throws
 * IllegalStateException whose message includes the kind, and none of the providers is read.
 */
package app.shared;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class QuintFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public QuintFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4, p5};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to QuintFactory kind " + kind);
    }
}
