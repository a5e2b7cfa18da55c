// Stand-in for Compose's Composer interface (shrunk name).
package U;

public interface p_2 {
    /** Keeps a call that a composable made through this composer. */
    void record(Object... call);
}
