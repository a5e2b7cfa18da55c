// Stand-in for Stripe's activity result launcher.
package results;

public interface ResultLauncher {}
