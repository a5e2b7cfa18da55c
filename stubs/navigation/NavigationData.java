// Stand-in for Stripe's navigation data.
package navigation;

public class NavigationData {}
