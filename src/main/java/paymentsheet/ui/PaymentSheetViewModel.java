/*
 * Two suspending loaders share one pattern. Each fetches a CustomerInfo through customerSource and
 * may carry a value across with CustomerInfo.copy. Each then writes the result under
 * "customer_info" in holder.savedStateHandle. That write feeds holder.customerState, so
 * fetchCustomerInfo reads the previously saved customer from the same key it later overwrites.
 * Each method parks what it needs after resumption in its own continuation frame.
 */
package paymentsheet.ui;

import customerdata.CustomerData;
import customers.CustomerInfo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Loads the customer through customerSource (a suspending (key) -> CustomerInfo), keeps it in the
 * holder's saved state and reports selections to resultCallback.
 */
public final class PaymentSheetViewModel {
    public final SheetHolder holder;
    public final Function1 resultCallback;
    public final Function2 customerSource;

    public PaymentSheetViewModel(SheetHolder holder, Function1 resultCallback, Function2 customerSource) {
        this.holder = holder;
        this.resultCallback = resultCallback;
        this.customerSource = customerSource;
    }

    /** Loads the customer for the data, gives it the data's value, saves and returns it. */
    public final Object fetchCustomer(CustomerData customerData, Continuation completion) {
        DataSourceContinuation frame;
        // A frame with the sign bit set is a resumption of this call; clearing the bit leaves the
        // plain label to dispatch on.
        if (completion instanceof DataSourceContinuation && (((DataSourceContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DataSourceContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DataSourceContinuation(this, completion);
        }
        Object value = frame.input;
        PaymentSheetViewModel self;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.target = this;
                // customerData is parked because the resumed call needs it for the copy below.
                frame.customerData = customerData;
                frame.label = 1;
                value = customerSource.invoke(customerData, frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                self = this;
                break;
            case 1:
                self = frame.target;
                customerData = frame.customerData;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CustomerInfo info = (CustomerInfo) value;
        if (info != null && customerData != null) {
            info = CustomerInfo.copy(info, null, customerData.value, 15);
        }
        // A null result is still written; it replaces any customer saved under the key and pushes
        // null to customerState's flow.
        self.holder.savedStateHandle.set(info, "customer_info");
        return info;
    }

    /**
     * Reloads the customer under tag; when one was held before, the reloaded one keeps its value.
     */
    public final Object fetchCustomerInfo(String tag, Continuation completion) {
        SuspendingCallContinuation frame;
        if (completion instanceof SuspendingCallContinuation && (((SuspendingCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallContinuation(this, (ContinuationImpl) completion);
        }
        Object value = frame.result;
        PaymentSheetViewModel self;
        CustomerInfo held;
        boolean wasHeld;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Reads, before the fetch, the current value saved under "customer_info"; the cast
                // relies on CustomerState's flow being the StateFlow that SavedValues creates.
                held = (CustomerInfo) ((StateFlow) holder.customerState.flow).getValue();
                // wasHeld and held are fixed before suspending, so a customer saved by another
                // call during the fetch does not change what is carried over.
                wasHeld = held != null;
                frame.target = this;
                frame.tag = tag;
                frame.customerInfo = held;
                frame.wasHeld = wasHeld;
                frame.label = 1;
                // tag is passed as the source's key, so both loaders call the same customerSource.
                value = customerSource.invoke(tag, frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                self = this;
                break;
            case 1:
                self = frame.target;
                held = frame.customerInfo;
                wasHeld = frame.wasHeld;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CustomerInfo info = (CustomerInfo) value;
        // Example: held H with value V and reloaded R saves a copy of R carrying V. With nothing
        // held, R is saved as returned. A null reload is saved as null even when H was held, which
        // drops H.
        if (wasHeld && info != null) {
            info = CustomerInfo.copy(info, null, held.value, 15);
        }
        self.holder.savedStateHandle.set(info, "customer_info");
        return info;
    }
}
