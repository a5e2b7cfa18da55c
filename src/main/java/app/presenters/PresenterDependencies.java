/*
 * Holds a varargs array of providers; an explicit array argument is stored uncopied.
 */
package app.presenters;

import app.inject.ValueProvider;

public final class PresenterDependencies {
    public final ValueProvider[] deps;

    public PresenterDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
