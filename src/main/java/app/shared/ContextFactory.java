/*
 * Wraps a single provider in a one-element inputs array; get throws IllegalStateException with a
 * fixed message and carries no kind.
 */
package app.shared;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class ContextFactory implements ValueFactory {
    public final ValueProvider[] inputs;

    public ContextFactory(ValueProvider p1) {
        this.inputs = new ValueProvider[] {p1};
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to ContextFactory");
    }
}
