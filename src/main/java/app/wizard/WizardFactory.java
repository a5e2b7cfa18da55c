/*
 * Holds the dependency set passed to its constructor in one public final field.
 */
package app.wizard;

import app.bundles.DependencySet;

public final class WizardFactory {
    public final DependencySet deps;

    public WizardFactory(DependencySet deps) {
        this.deps = deps;
    }
}
