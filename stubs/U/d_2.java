// Stand-in for Compose's recompose-scope helpers (shrunk name).
package U;

public final class d_2 {
    /** Turns every parameter's Static state (0b11 in its 3-bit slot) into Same (0b01); bit 0 stays. */
    public static int W(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >> shift) & 3) == 3) {
                result &= ~(2 << shift);
            }
        }
        return result;
    }
}
