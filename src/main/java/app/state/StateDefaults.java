/*
 * A single-constant factory whose get always throws, because no product is bound.
 */
package app.state;

import app.inject.ValueFactory;

public enum StateDefaults implements ValueFactory {
    DEFAULT;

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to StateDefaults");
    }
}
