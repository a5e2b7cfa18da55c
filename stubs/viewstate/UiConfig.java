// Stand-in for Stripe's sheet UI configuration; keeps its parts.
package viewstate;

public final class UiConfig {
    public final Object primary;
    public final Object secondary;

    public UiConfig(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
