/*
 * Records seven value providers in argument order together with an integer kind; get produces
 * nothing and throws an IllegalStateException whose message names the kind.
 */
package app.state;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

/**
 * The form without a kind is kind 0.
 */
public final class StateFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public StateFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, int kind) {
        // Slots follow parameter order: inputs[0] is p1 and inputs[6] is p7.
        this.inputs = new ValueProvider[] {p1, p2, p3, p4, p5, p6, p7};
        this.kind = kind;
    }

    public StateFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7) {
        this(p1, p2, p3, p4, p5, p6, p7, 0);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to StateFactory kind " + kind);
    }
}
