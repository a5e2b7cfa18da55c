/*
 * One provider in a single-element inputs array plus an int kind; get throws IllegalStateException
 * naming the kind and never reads the provider.
 */
package app.singles;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class SingleFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public SingleFactory(ValueProvider p1, int kind) {
        this.inputs = new ValueProvider[] {p1};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to SingleFactory kind " + kind);
    }
}
