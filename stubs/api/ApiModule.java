// Stand-in for a Dagger module of the flow graph.
package api;

public final class ApiModule {
    public final int kind;

    public ApiModule(int kind) {
        this.kind = kind;
    }
}
