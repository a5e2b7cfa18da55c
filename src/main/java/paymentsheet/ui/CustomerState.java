package paymentsheet.ui;

import kotlinx.coroutines.flow.Flow;

/**
 * The customer info as a flow.
 */
public final class CustomerState {
    public final Flow flow;

    public CustomerState(Flow flow) {
        this.flow = flow;
    }
}
