/*
 * A stateless SheetEvent singleton; the private constructor keeps outside code from creating
 * instances other than INSTANCE.
 */
package paymentsheet.ui;

public final class SheetClosed extends SheetEvent {
    public static final SheetClosed INSTANCE = new SheetClosed();

    private SheetClosed() {}
}
