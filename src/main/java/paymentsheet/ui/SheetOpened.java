/*
 * Singleton sheet event with no data, shared through INSTANCE.
 */
package paymentsheet.ui;

public final class SheetOpened extends SheetEvent {
    public static final SheetOpened INSTANCE = new SheetOpened();

    private SheetOpened() {}
}
