// Stand-in for a Dagger module of the flow graph.
package serialization;

public final class JsonModule {
    public final int kind;

    public JsonModule(int kind) {
        this.kind = kind;
    }
}
