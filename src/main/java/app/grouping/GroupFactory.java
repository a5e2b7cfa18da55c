/*
 * Keeps four providers in argument order and an int kind, the four-argument constructor filling in
 * the kind through the five-argument one; get throws IllegalStateException with the kind in its
 * message, so an instance built without a kind reports kind 0.
 */
package app.grouping;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

/**
 * The form without a kind is kind 0.
 */
public final class GroupFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public GroupFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, int kind) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4};
        this.kind = kind;
    }

    public GroupFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4) {
        this(p1, p2, p3, p4, 0);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to GroupFactory kind " + kind);
    }
}
