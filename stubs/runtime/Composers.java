// Stand-in for Compose's Composer companion.
package runtime;

public final class Composers {
    /** What rememberedValue gives for a slot that holds nothing yet. */
    public static final EmptyValue EMPTY = new EmptyValue();
}
