/*
 * Holds one DependencySet, assigned once, exposed as a public final field.
 */
package app.intents;

import app.bundles.DependencySet;

public final class IntentFactory {
    public final DependencySet deps;

    public IntentFactory(DependencySet deps) {
        this.deps = deps;
    }
}
