/*
 * update writes into a MutableStateFlow that starts at null and keeps only the latest value.
 * confirm is a coroutine state machine around FlowKt.first. It reads that flow, starting with its
 * current value, until the predicate matches.
 */
package paymentsheet.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the latest confirmation pushed by the flow states; confirm waits for a new one.
 */
public final class ConfirmRepository {
    /**
     * It starts at null, which confirm never accepts, so on a fresh repository confirm waits for
     * the first update.
     */
    private final MutableStateFlow<Object> confirmation = StateFlowKt.MutableStateFlow(null);

    public final void update(Object response) {
        // A StateFlow ignores a value equal to its current one, and a value replaced before a
        // collector sees it is skipped, so confirm can miss intermediate responses.
        confirmation.setValue(response);
    }

    /** Suspends until a confirmation that is not null and not previous arrives, and returns it. */
    public final Object confirm(Object previous, Continuation completion) {
        StateContinuation frame;
        if (completion instanceof StateContinuation && (((StateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(this, (ContinuationImpl) completion);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.label = 1;
                // This compares identity, not equals, so an equal but distinct object counts as
                // new. Example: with previous R1 and current R1, confirm suspends; update(R2) then
                // resumes it with R2.
                Function2 isNew = (candidate, continuation) -> candidate != null && candidate != previous;
                // first returns at once, without suspending, when the current value already
                // matches.
                value = FlowKt.first(confirmation, isNew, frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return value;
    }
}
