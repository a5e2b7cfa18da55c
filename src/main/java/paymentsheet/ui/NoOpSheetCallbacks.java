/*
 * Two separate shared instances of a SheetCallbacks implementation that declares no members.
 */
package paymentsheet.ui;

public final class NoOpSheetCallbacks implements SheetCallbacks {
    public static final NoOpSheetCallbacks NOOP = new NoOpSheetCallbacks();
    public static final NoOpSheetCallbacks IDLE = new NoOpSheetCallbacks();
}
