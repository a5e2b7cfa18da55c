// Stand-in for a Dagger module of the flow graph.
package keys;

public final class KeyModule {
}
