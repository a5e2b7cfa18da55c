/*
 * Stores its varargs providers in the order they were passed.
 */
package app.quads;

import app.inject.ValueProvider;

public final class QuadDependencies {
    public final ValueProvider[] deps;

    public QuadDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
