// Stand-in for the payment sheet's selection result.
package sheetresults;

public final class SelectionResult {
    public final Object data;
    public final Object paymentMethod;
    public final Throwable error;

    public SelectionResult(Object data, Object paymentMethod, Throwable error) {
        this.data = data;
        this.paymentMethod = paymentMethod;
        this.error = error;
    }
}
