/*
 * A single-constant factory whose get always throws, because no product is bound.
 */
package app.units;

import app.inject.ValueFactory;

public enum UnitDefaults implements ValueFactory {
    DEFAULT;

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to UnitDefaults");
    }
}
