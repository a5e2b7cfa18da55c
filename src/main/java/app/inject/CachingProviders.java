/*
 * Uses double-checked locking over two volatile fields: the unlocked read serves every call after
 * the first, and the synchronized re-read stops two threads from both calling the delegate.
 */
package app.inject;

/**
 * Builds its delegate's value once and then hands out that one instance.
 */
public final class CachingProviders implements ValueProvider {
    /**
     * A private sentinel, not null, marks the empty state, so a null result from the delegate is
     * cached too.
     */
    private static final Object UNSET = new Object();
    private volatile ValueProvider delegate;
    private volatile Object value = UNSET;

    private CachingProviders(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider cache(ValueProvider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return delegate instanceof CachingProviders ? delegate : new CachingProviders(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // If this throws, value stays UNSET and the delegate is kept, so the next get
                    // tries again.
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
