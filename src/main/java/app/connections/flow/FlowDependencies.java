/*
 * Keeps the varargs providers as the very array passed in.
 */
package app.connections.flow;

import app.inject.ValueProvider;

public final class FlowDependencies {
    public final ValueProvider[] deps;

    public FlowDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
