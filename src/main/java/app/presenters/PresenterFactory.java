/*
 * Keeps the PresenterDependencies it is built with in a final field.
 */
package app.presenters;

public final class PresenterFactory {
    public final PresenterDependencies deps;

    public PresenterFactory(PresenterDependencies deps) {
        this.deps = deps;
    }
}
