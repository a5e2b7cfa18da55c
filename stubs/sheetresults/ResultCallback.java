// Stand-in for Stripe's sheet result callback.
package sheetresults;

public interface ResultCallback {}
