// Stand-in for Stripe's sheet event source.
package events;

public interface EventSource {}
