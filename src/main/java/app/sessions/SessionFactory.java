/*
 * Six providers in argument order plus an int kind; get throws IllegalStateException naming the
 * kind, so callers see which kind was asked for but receive no value.
 */
package app.sessions;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class SessionFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public SessionFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4, p5, p6};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to SessionFactory kind " + kind);
    }
}
