// Stand-in for a Dagger module of the flow graph.
package store;

public final class StoreModule {
}
