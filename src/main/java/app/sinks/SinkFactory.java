/*
 * Keeps one PolicyDependencies in a public final field.
 */
package app.sinks;

import app.policies.PolicyDependencies;

public final class SinkFactory {
    public final PolicyDependencies deps;

    public SinkFactory(PolicyDependencies deps) {
        this.deps = deps;
    }
}
