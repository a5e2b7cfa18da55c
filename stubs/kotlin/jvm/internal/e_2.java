// Stand-in for a shrunk executor type.
package kotlin.jvm.internal;

public interface e_2 extends java.util.concurrent.Executor {
}
