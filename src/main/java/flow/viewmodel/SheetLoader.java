/*
 * load is a coroutine state machine. A held state is returned straight away. Otherwise load awaits
 * request.answer, picks either the answer or the fallback, and launches a StateUpdateLambda
 * through Builders.launch before returning the chosen state.
 */
package flow.viewmodel;

import androidx.lifecycle.g0_2;

import events.EventRequest;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import scopes.Builders;

import sheets.SheetState;

/**
 * Loads the sheet state a request answers with and saves it, with the parameters' config, as the
 * view model's "state".
 */
public final class SheetLoader {
    public final FlowViewModel viewModel;

    public SheetLoader(FlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Without refresh, a state the view model already holds is returned at once. A request that
     * answers null loads the fallback.
     */
    public static Object load(SheetLoader self, EventRequest request, LoadParameters params, boolean refresh,
                              Object fallback, Continuation completion) {
        LoadContinuation frame;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(self, (ContinuationImpl) completion);
        }
        Object value = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(value);
                FlowState held = self.viewModel.getState();
                // When this branch returns, neither the request nor the fallback is touched, and
                // no update is launched.
                if (!refresh && held != null) {
                    return held.sheetState;
                }
                // Values used after resumption are parked in the frame, because the resumed call
                // starts on a fresh stack.
                frame.component = self;
                frame.request = request;
                frame.config = params;
                frame.fallback = fallback;
                frame.labelBits = 1;
                value = request.answer.await(frame);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                self = frame.component;
                params = frame.config;
                fallback = frame.fallback;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Example: a null answer with fallback F yields F, and a non-null answer A wins over any
        // fallback. If both are null the result is null, and a value that is not a SheetState
        // makes the cast throw a ClassCastException.
        SheetState state = (SheetState) (value != null ? value : fallback);
        // The update is launched, not awaited, so the state is returned before the update has
        // necessarily run; params must be non-null here, or reading its config throws.
        Builders.launch(g0_2.j(self.viewModel), null, new StateUpdateLambda(self, state, params.config, null), 3);
        return state;
    }
}
