/*
 * Coroutine body that records newly chosen customer data. It folds the data's value into the
 * current customer info read from the holder's state flow, saves the result in the saved-state
 * handle under "customer_info", and then passes a SelectionResult built from the same data to the
 * view model's result callback.
 */
package paymentsheet.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import customerdata.CustomerData;
import customers.CustomerInfo;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sheetresults.SelectionResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CustomerInfoUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomerData $info;
    public final PaymentSheetViewModel this$0;

    public CustomerInfoUpdateLambda(PaymentSheetViewModel viewModel, CustomerData customerData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$info = customerData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance that shares the view model and data, so every run
        // starts from its initial state; the scope argument is not kept.
        return new CustomerInfoUpdateLambda(this.this$0, this.$info, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CustomerInfoUpdateLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here, before any state is read or written.
        ResultKt.throwOnFailure(result);
        SheetHolder sheetHolder = this.this$0.holder;
        StateFlow customerFlow = (StateFlow) sheetHolder.customerState.flow;
        CustomerInfo customerInfo = (CustomerInfo) customerFlow.getValue();
        CustomerData customerData = this.$info;
        // With no current customer info there is nothing to copy, so null is what gets saved.
        if (customerInfo != null) {
            customerInfo = CustomerInfo.copy(customerInfo, null, customerData != null ? customerData.value : null, 15);
        }
        sheetHolder.savedStateHandle.set(customerInfo, "customer_info");
        // The callback runs only after the save, so the saved info and the reported selection come
        // from the same data.
        this.this$0.resultCallback.invoke(new SelectionResult(customerData, null, null));
        return Unit.INSTANCE;
    }
}
