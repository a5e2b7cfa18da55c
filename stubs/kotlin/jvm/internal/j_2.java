// Stand-in for Kotlin's shrunk function-reference base (FunctionReferenceImpl, arguments in the callers' order).
package kotlin.jvm.internal;

public class j_2 {
    protected final int arity;
    protected final int flags;
    protected final Class<?> owner;
    protected final Object receiver;
    protected final String name;
    protected final String signature;

    public j_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
