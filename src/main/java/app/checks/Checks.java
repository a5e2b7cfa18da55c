/*
 * Passes a provided value through unchanged, throwing NullPointerException instead when it is
 * null.
 */
package app.checks;

public final class Checks {
    private Checks() {}

    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
