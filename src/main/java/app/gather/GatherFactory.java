/*
 * Collects nine providers into the inputs array, index 0 holding the first argument and index 8
 * the ninth, next to an int kind; get throws IllegalStateException naming that kind without
 * reading any input.
 */
package app.gather;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class GatherFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public GatherFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4, p5, p6, p7, p8, p9};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to GatherFactory kind " + kind);
    }
}
