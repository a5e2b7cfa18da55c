// Stand-in for Stripe's sheet dismiss reasons.
package sheetresults;

public enum DismissReason { Completed, BackPressed, Canceled }
