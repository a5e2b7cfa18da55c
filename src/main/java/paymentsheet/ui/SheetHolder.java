package paymentsheet.ui;

/**
 * The sheet's saved state; customerState follows what is saved under "customer_info".
 */
public final class SheetHolder {
    public final SavedValues savedStateHandle = new SavedValues();
    public final CustomerState customerState = new CustomerState(savedStateHandle.flow("customer_info"));
}
