/*
 * Keeps one DependencySet in a final public field, set at construction.
 */
package app.flows;

import app.bundles.DependencySet;

public final class FlowStepFactory {
    public final DependencySet deps;

    public FlowStepFactory(DependencySet deps) {
        this.deps = deps;
    }
}
