package paymentsheet.ui;

/**
 * Callbacks the payment sheet reports to.
 */
public interface SheetCallbacks {
}
