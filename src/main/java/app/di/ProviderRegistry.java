/*
 * Shared DefaultProvider instances for kinds 0 to 5, so callers reuse one object per kind. Sharing
 * the instance does not share its results: kind 0 still builds a new BetaHeaders on each get.
 */
package app.di;

public abstract class ProviderRegistry {
    public static final DefaultProvider apiConfigProvider = new DefaultProvider(0);
    public static final DefaultProvider booleanFalseProvider = new DefaultProvider(1);
    public static final DefaultProvider localeProvider = new DefaultProvider(2);
    public static final DefaultProvider blockingSchedulerProvider = new DefaultProvider(3);
    public static final DefaultProvider backgroundSchedulerProvider = new DefaultProvider(4);
    public static final DefaultProvider glideProvider = new DefaultProvider(5);
}
