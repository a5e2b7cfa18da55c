// Stand-in for Stripe's cached view state.
package viewstate;

public final class CachedState {}
