/*
 * Suspendable two-argument function that shows a bottom sheet and then collects the activity's
 * event flow, calling hide for every event whatever its value. invoke goes through create, so each
 * run gets a fresh instance with the same activity and sheet but its own continuation and label.
 * invokeSuspend is re-entered on resumption and uses label to tell a fresh start from a resume
 * after collection ends.
 */
package paymentsheet.ui;

import bottomsheet.BottomSheetState;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Launched with the sheet: shows it, then asks it to hide on each event of the activity's view
 * model. The sheet's own check decides whether it hides.
 */
public final class SheetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentSheetActivity activity;
    public final BottomSheetState sheetState;
    /**
     * 0 before the first step, 1 once collection has started; any other value is rejected.
     */
    public int label;

    public SheetStateEffect(PaymentSheetActivity activity, BottomSheetState sheetState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetStateEffect(this.activity, this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SheetStateEffect) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.sheetState.show();
                // Set before collect so that, if collection suspends and later resumes this
                // object, execution enters case 1 instead of showing the sheet again.
                this.label = 1;
                FlowCollector onEvent = (event, continuation) -> {
                    this.sheetState.hide();
                    return Unit.INSTANCE;
                };
                if (this.activity.w().events.collect(onEvent, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
