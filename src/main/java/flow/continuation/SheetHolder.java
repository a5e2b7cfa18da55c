/*
 * process runs a suspending step on an input and stores the step's result as the current sheet. It
 * is a hand-written coroutine state machine. A first call (label 0) stores pending in sheet and
 * starts the step. A resumed call (label 1) restores the holder from the frame and takes the
 * result the frame delivers.
 */
package flow.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Holds the current sheet. While a step builds the next one, the pending sheet is held.
 */
public final class SheetHolder {
    public Object sheet;

    public static Object process(SheetHolder self, Function2 step, Object input, Object pending, Continuation completion) {
        SuspendWrapper frame;
        // A frame is reused only when its sign bit is set, which marks a resumption; the bit is
        // cleared before the label is dispatched on.
        if (completion instanceof SuspendWrapper && (((SuspendWrapper) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapper) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendWrapper(self, (ContinuationImpl) completion);
        }
        Object value = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(value);
                self.sheet = pending;
                // The holder is parked in the frame so that the resumed call, which starts on a
                // fresh stack, writes the result to the same instance.
                frame.component = self;
                frame.labelBits = 1;
                value = step.invoke(input, frame);
                if (value == suspended) {
                    // On suspension, sheet keeps the pending value until the step completes and
                    // resumes this frame.
                    return suspended;
                }
                break;
            case 1:
                self = frame.component;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        self.sheet = value;
        return value;
    }
}
