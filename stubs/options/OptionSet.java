// Stand-in for Stripe's sheet option set.
package options;

public final class OptionSet {
    public final int flags;
    public final boolean enabled;

    public OptionSet(int flags, boolean enabled) {
        this.flags = flags;
        this.enabled = enabled;
    }
}
