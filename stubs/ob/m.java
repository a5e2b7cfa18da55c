// Stand-in for kotlin.Result's boxed form (shrunk name); one thing with core.Result.
package ob;

public final class m extends core.Result {
    public m(Object value) {
        super(value);
    }
}
