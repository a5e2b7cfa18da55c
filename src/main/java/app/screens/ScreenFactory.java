/*
 * Holds a PresenterDependencies reference, public and final, set at construction.
 */
package app.screens;

import app.presenters.PresenterDependencies;

public final class ScreenFactory {
    public final PresenterDependencies deps;

    public ScreenFactory(PresenterDependencies deps) {
        this.deps = deps;
    }
}
