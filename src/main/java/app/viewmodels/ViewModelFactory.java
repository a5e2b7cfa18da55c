/*
 * Holds the presenter dependencies passed to its constructor in one public final field.
 */
package app.viewmodels;

import app.presenters.PresenterDependencies;

public final class ViewModelFactory {
    public final PresenterDependencies deps;

    public ViewModelFactory(PresenterDependencies deps) {
        this.deps = deps;
    }
}
