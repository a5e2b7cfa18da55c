package app.support;

import app.inject.ValueProvider;

/**
 * Serves the application graph through deps and the map actions through delegate.
 */
public final class DependencyBundle {
    public final ValueProvider[] deps;
    public final Object delegate;

    public DependencyBundle(ValueProvider... deps) {
        this.deps = deps;
        this.delegate = null;
    }

    public DependencyBundle(Object delegate) {
        this.deps = null;
        this.delegate = delegate;
    }
}
