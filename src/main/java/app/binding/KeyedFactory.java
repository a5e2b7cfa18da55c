/*
 * A single-input ValueFactory whose get switches on kind: one kind builds a CoreDependencies from
 * the input's value, and every other kind throws IllegalStateException naming the kind. The
 * three-argument constructor only forwards the input and kind to the two-argument one.
 */
package app.binding;

import app.core.CoreDependencies;
import app.di.ComponentHolder;
import app.inject.ValueFactory;
import app.inject.ValueProvider;

import android.app.Application;

/**
 * Kind 11 builds the core component from the application its input gives.
 */
public final class KeyedFactory implements ValueFactory {
    public final ValueProvider[] inputs;
    public final int kind;

    public KeyedFactory(ValueProvider input, int kind) {
        this.inputs = new ValueProvider[] {input};
        this.kind = kind;
    }

    /**
     * The holder is not kept.
     */
    public KeyedFactory(ComponentHolder holder, ValueProvider input, int kind) {
        this(input, kind);
    }

    @Override
    public Object get() {
        if (kind == 11) {
            // A new CoreDependencies is made on each call, and the input is read again each time;
            // the cast throws ClassCastException if the input yields a non-null value that is not
            // an Application.
            return new CoreDependencies((Application) inputs[0].get());
        }
        throw new IllegalStateException("No product is bound to KeyedFactory kind " + kind);
    }
}
