// Stand-in for Stripe's activity result registry.
package results;

public interface ResultRegistry {}
