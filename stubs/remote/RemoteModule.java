// Stand-in for a Dagger module of the flow graph.
package remote;

public final class RemoteModule {
}
