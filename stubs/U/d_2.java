// Stand-in for Compose's recompose-scope helpers (shrunk name).
package U;

public final class d_2 {
    /** On a restart the arguments are the ones kept: each Different (0b10) parameter state becomes Same (0b01). */
    public static int W(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >> shift) & 3) == 2) {
                result ^= 3 << shift;
            }
        }
        return result;
    }
}
