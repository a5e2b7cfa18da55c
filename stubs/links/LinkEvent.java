// Stand-in for Stripe's Link event family.
package links;

public abstract class LinkEvent {}
