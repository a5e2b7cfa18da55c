// Stand-in for Stripe's Link event family.
package links;

public final class LinkOpened extends LinkEvent {}
