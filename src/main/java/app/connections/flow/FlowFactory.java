/*
 * Wraps one FlowDependencies, fixed at construction in a public field.
 */
package app.connections.flow;

public final class FlowFactory {
    public final FlowDependencies deps;

    public FlowFactory(FlowDependencies deps) {
        this.deps = deps;
    }
}
