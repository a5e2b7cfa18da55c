// Stand-in for Stripe's navigation result family.
package navigation;

public abstract class NavigationResult {}
