// Stand-in for Dagger's InstanceFactory; one thing with app.inject.FixedValue.
package inject;

import app.inject.FixedValue;

/**
 * Unlike Dagger's InstanceFactory, this stub does not implement Lazy.
 */
public final class InstanceFactory extends FixedValue implements Factory {
    private InstanceFactory(Object instance) {
        super(instance);
    }

    public static InstanceFactory create(Object instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceFactory(instance);
    }

    public static InstanceFactory createNullable(Object instance) {
        return new InstanceFactory(instance);
    }
}
