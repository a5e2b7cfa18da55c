// Stand-in for Stripe's sheet cancellation modes.
package navigation;

public enum CancellationMode { None, InformCancellation, Discard }
