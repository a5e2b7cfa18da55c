/*
 * Coroutine body that takes each FlowState and passes its sheet confirmation, or null, to the
 * ConfirmRepository obtained from the view model's errorState provider.
 */
package flow.viewmodel;

import billing.BillingDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import paymentsheet.ui.ConfirmRepository;

import kotlin.Unit;

import sheets.SheetConfirmation;
import sheets.SheetState;

public final class SheetCallbacks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowViewModel viewModel;
    public Object state;

    public SheetCallbacks(FlowViewModel flowViewModel,Continuation completion) {
        super(2,completion);
        this.viewModel = flowViewModel;
    }

    @Override
    public final Continuation create(Object state,Continuation completion) {
        SheetCallbacks sheetCallbacks = new SheetCallbacks(viewModel,completion);
        // The incoming state is stored on the copy because invokeSuspend reads this.state rather
        // than its argument.
        sheetCallbacks.state = state;
        return sheetCallbacks;
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((SheetCallbacks)create((FlowState)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlowState flowState = (FlowState)this.state;
        // The repository is fetched from the provider on every run rather than kept. A provider
        // yielding another type fails here with ClassCastException.
        ConfirmRepository repository = (ConfirmRepository) viewModel.component.errorState.get();
        SheetConfirmation response = null;
        // Walks state, sheetState and details in turn. If any of them is null the response stays
        // null, and update is still called with that null instead of being skipped.
        if (flowState != null) {
            SheetState sheetState = flowState.sheetState;
            if (sheetState != null) {
                BillingDetails details = sheetState.details;
                if (details != null) {
                    response = details.confirmation;
                }
            }
        }
        repository.update(response);
        return Unit.INSTANCE;
    }
}
