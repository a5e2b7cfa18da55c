// Stand-in for Stripe's navigation result family.
package navigation;

public final class NavigationIdle extends NavigationResult {}
