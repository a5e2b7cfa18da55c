/*
 * Holds one DependencyBundle, set at construction and never reassigned.
 */
package app.navigation;

import app.support.DependencyBundle;

public final class NavigationFactory {
    public final DependencyBundle deps;

    public NavigationFactory(DependencyBundle deps) {
        this.deps = deps;
    }
}
