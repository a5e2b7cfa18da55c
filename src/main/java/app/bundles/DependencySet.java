/*
 * Keeps the varargs provider array as passed, without copying it.
 */
package app.bundles;

import app.inject.ValueProvider;

public final class DependencySet {
    public final ValueProvider[] deps;

    public DependencySet(ValueProvider... deps) {
        this.deps = deps;
    }
}
