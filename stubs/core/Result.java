// Stand-in for kotlin.Result's boxed form: the value a resumed frame hands back.
package core;

public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
