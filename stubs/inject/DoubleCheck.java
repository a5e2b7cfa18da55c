// Stand-in for Dagger's DoubleCheck; builds through app.inject.CachingProviders.
package inject;

import app.inject.CachingProviders;
import app.inject.ValueProvider;

public final class DoubleCheck implements Provider {
    private final ValueProvider cached;

    private DoubleCheck(Provider delegate) {
        cached = CachingProviders.cache(delegate);
    }

    /**
     * No null check here; Dagger's DoubleCheck rejects a null delegate.
     */
    public static Provider provider(Provider delegate) {
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);
    }

    @Override
    public Object get() {
        return cached.get();
    }
}
