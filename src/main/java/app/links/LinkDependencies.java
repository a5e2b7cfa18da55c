/*
 * Holds the providers passed as varargs, in call order, uncopied.
 */
package app.links;

import app.inject.ValueProvider;

public final class LinkDependencies {
    public final ValueProvider[] deps;

    public LinkDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
