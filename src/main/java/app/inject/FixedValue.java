/*
 * Returns the same object on every get; of rejects null with NullPointerException, ofNullable
 * accepts it, and subclasses may call the protected constructor directly.
 */
package app.inject;

public class FixedValue implements ValueFactory {
    public final Object instance;

    protected FixedValue(Object instance) {
        this.instance = instance;
    }

    public static FixedValue of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new FixedValue(instance);
    }

    public static FixedValue ofNullable(Object instance) {
        return new FixedValue(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
