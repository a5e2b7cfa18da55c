/*
 * Sheet event carrying one arbitrary value, fixed at construction.
 */
package paymentsheet.ui;

public final class SheetPayload extends SheetEvent {
    public final Object value;

    public SheetPayload(Object value) {
        this.value = value;
    }
}
