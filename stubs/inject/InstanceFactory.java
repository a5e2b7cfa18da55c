// Stand-in for Dagger's InstanceFactory.
package inject;

public final class InstanceFactory implements Factory {
    public final Object instance;

    private InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory create(Object instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceFactory(instance);
    }

    public static InstanceFactory createNullable(Object instance) {
        return new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
