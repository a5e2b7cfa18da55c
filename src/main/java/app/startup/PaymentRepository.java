/*
 * Each public step turns its arguments into a list headed by the step's name and hands it to the
 * server function. It passes along a frame that wraps the caller's continuation, then returns
 * either the server's answer or the suspension marker it gets back. The frame is what the server
 * resumes: its label records which send is outstanding and its result holds the answer, which
 * answer checks and unwraps when the step is called again with that frame. Frames are per step
 * type, and only the two-send steps store arguments in them, so those arguments survive the wait
 * between sends.
 */
package app.startup;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import request.RequestParams;

/**
 * Sends the payment API's requests to the server: each step sends one request, its name and
 * arguments, and hands back the server's answer. Steps 7, 9 and 14 first send the request
 * params (steps 7 and 9 with their other argument) and then the items or id with the params and
 * that first answer. Each step is a suspending call in frame form: a fresh call makes its frame,
 * a call with a frame whose sign bit is set goes on from the frame's label.
 */
public final class PaymentRepository {
    public final Context context;
    /** Answers a request (a list) through the continuation, or returns the suspension marker and answers later. */
    public final Function2<Object, Continuation<Object>, Object> server;

    public PaymentRepository(Context context, Function2<Object, Continuation<Object>, Object> server) {
        this.context = context;
        this.server = server;
    }

    /**
     * Varargs become a fixed-size list in call order, and the frame is passed as the continuation
     * so the server resumes that very frame. Whatever the server returns, a direct answer or the
     * suspension marker, goes straight back to the step's caller.
     */
    private Object send(Continuation<?> frame, Object... request) {
        return server.invoke(Arrays.asList(request), (Continuation<Object>) frame);
    }

    // The answer a frame was resumed with after its one suspension point.
    private static Object answer(int label, Object result) {
        // Callers pass a label normalized so that 1 means a send was outstanding; any other value,
        // such as 0 from a frame resumed before its first send, is rejected.
        if (label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // If the frame was resumed with a failed Result, this rethrows its exception here, so a
        // server failure surfaces from the step call rather than as a returned value.
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * firstStep(a, b, c, d, e) sends ["firstStep", a, b, c, d, e] once; the single-send steps
     * below follow the same lines with their own frame type and argument count.
     */
    public Object firstStep(Object a, Object b, Object c, Object d, Object e, Continuation<?> cont) {
        // Only a frame of this step's own type with its label's sign bit set counts as a
        // resumption; any other continuation, including another step's frame, is treated as the
        // caller's and wrapped in a new frame.
        if (cont instanceof FirstStepContinuation && (((FirstStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FirstStepContinuation frame = (FirstStepContinuation) cont;
            // Subtracting Integer.MIN_VALUE clears the sign bit by wrapping arithmetic: a label of
            // 0x80000001 becomes 1, which answer then accepts.
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        // The caller's continuation is handed to the new frame; the cast throws ClassCastException
        // for a non-null continuation that is not a ContinuationImpl.
        FirstStepContinuation frame = new FirstStepContinuation(this, (ContinuationImpl) cont);
        // The label is set before sending so that, if the server suspends and later resumes this
        // frame, re-entry finds label 1 once the sign bit is cleared and goes to answer instead of
        // sending again.
        frame.label = 1;
        return send(frame, "firstStep", a, b, c, d, e);
    }

    /**
     * One send with five arguments: ["secondStep", a, b, c, d, e]; a resumed
     * SecondStepContinuation goes to answer.
     */
    public Object secondStep(Object a, Object b, Object c, Object d, Object e, Continuation<?> cont) {
        if (cont instanceof SecondStepContinuation && (((SecondStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SecondStepContinuation frame = (SecondStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        SecondStepContinuation frame = new SecondStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "secondStep", a, b, c, d, e);
    }

    /**
     * Four arguments, sent as ["thirdStep", a, b, c, d].
     */
    public Object thirdStep(Object a, Object b, Object c, Object d, Continuation<?> cont) {
        if (cont instanceof ThirdStepContinuation && (((ThirdStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            ThirdStepContinuation frame = (ThirdStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        ThirdStepContinuation frame = new ThirdStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "thirdStep", a, b, c, d);
    }

    /**
     * Sends ["fourthStep", a, b, c]; a frame of another step's type is wrapped, not resumed.
     */
    public Object fourthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof FourthStepContinuation && (((FourthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FourthStepContinuation frame = (FourthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        FourthStepContinuation frame = new FourthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "fourthStep", a, b, c);
    }

    /**
     * Sends ["fifthStep", a, b, c] with the same resume check on its own frame type.
     */
    public Object fifthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof FifthStepContinuation && (((FifthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FifthStepContinuation frame = (FifthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        FifthStepContinuation frame = new FifthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "fifthStep", a, b, c);
    }

    /**
     * Two arguments, sent as ["sixthStep", a, b].
     */
    public Object sixthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof SixthStepContinuation && (((SixthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SixthStepContinuation frame = (SixthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        SixthStepContinuation frame = new SixthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "sixthStep", a, b);
    }

    public Object seventhStep(List items, Object x, RequestParams params, Continuation<?> cont) {
        // Here a new frame is made unless this step's frame arrives with its sign bit set, and
        // label 0 is treated as the first entry into the step.
        SeventhStepContinuation frame = cont instanceof SeventhStepContinuation ? (SeventhStepContinuation) cont : null;
        if (frame == null || (frame.label & Integer.MIN_VALUE) == 0) {
            frame = new SeventhStepContinuation(this, (ContinuationImpl) cont);
        } else {
            frame.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (frame.label == 0) {
            // The repository, items and params go into the frame before the first send because a
            // suspension returns from this method and the second send reads them back from the
            // frame; x is not stored since only the first request uses it.
            frame.spilledRepository = this;
            frame.items = items;
            frame.params = params;
            frame.label = 1;
            // The first request is ["seventhStep", x, params]; if the server answers at once,
            // execution falls through to the second send without leaving the method.
            first = send(frame, "seventhStep", x, params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (frame.label == 1) {
            // This branch is reached on resumption after the first send: the unwrapped answer
            // becomes first, and control continues to the second send.
            first = answer(1, frame.result);
        } else {
            // Label 2 means the second send was outstanding, so 2 - 1 = 1 passes answer's check
            // and the final answer is returned; a label of 3 or more gives answer a value other
            // than 1, and it throws.
            return answer(frame.label - 1, frame.result);
        }
        // The second request is ["seventhStep", items, params, first]: it reuses the step name and
        // differs from the first by its four entries, and its return goes straight to the caller.
        frame.label = 2;
        return frame.spilledRepository.send(frame, "seventhStep", frame.items, frame.params, first);
    }

    /**
     * A single send between the two-send steps: ["eighthStep", a, b, c].
     */
    public Object eighthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof EighthStepContinuation && (((EighthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            EighthStepContinuation frame = (EighthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        EighthStepContinuation frame = new EighthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "eighthStep", a, b, c);
    }

    /**
     * Same two-send flow as seventhStep, with requests ["ninthStep", x, params] and then
     * ["ninthStep", items, params, first].
     */
    public Object ninthStep(List items, Object x, RequestParams params, Continuation<?> cont) {
        NinthStepContinuation frame = cont instanceof NinthStepContinuation ? (NinthStepContinuation) cont : null;
        if (frame == null || (frame.label & Integer.MIN_VALUE) == 0) {
            frame = new NinthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            frame.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (frame.label == 0) {
            frame.spilledRepository = this;
            frame.items = items;
            frame.params = params;
            frame.label = 1;
            first = send(frame, "ninthStep", x, params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (frame.label == 1) {
            first = answer(1, frame.result);
        } else {
            return answer(frame.label - 1, frame.result);
        }
        frame.label = 2;
        return frame.spilledRepository.send(frame, "ninthStep", frame.items, frame.params, first);
    }

    /**
     * Sends ["tenthStep", a, b, c].
     */
    public Object tenthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof TenthStepContinuation && (((TenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            TenthStepContinuation frame = (TenthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        TenthStepContinuation frame = new TenthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "tenthStep", a, b, c);
    }

    /**
     * Sends ["eleventhStep", a, b].
     */
    public Object eleventhStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof EleventhStepContinuation && (((EleventhStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            EleventhStepContinuation frame = (EleventhStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        EleventhStepContinuation frame = new EleventhStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "eleventhStep", a, b);
    }

    /**
     * Sends ["twelfthStep", a, b, c].
     */
    public Object twelfthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof TwelfthStepContinuation && (((TwelfthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            TwelfthStepContinuation frame = (TwelfthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        TwelfthStepContinuation frame = new TwelfthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "twelfthStep", a, b, c);
    }

    /**
     * Sends ["thirteenthStep", a, b].
     */
    public Object thirteenthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof ThirteenthStepContinuation && (((ThirteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            ThirteenthStepContinuation frame = (ThirteenthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        ThirteenthStepContinuation frame = new ThirteenthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "thirteenthStep", a, b);
    }

    /**
     * Same two-send flow, but the first request carries only params, ["fourteenthStep", params],
     * while the id waits in the frame for ["fourteenthStep", id, params, first].
     */
    public Object fourteenthStep(String id, RequestParams params, Continuation<?> cont) {
        FourteenthStepContinuation frame = cont instanceof FourteenthStepContinuation ? (FourteenthStepContinuation) cont : null;
        if (frame == null || (frame.label & Integer.MIN_VALUE) == 0) {
            frame = new FourteenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            frame.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (frame.label == 0) {
            frame.spilledRepository = this;
            frame.id = id;
            frame.params = params;
            frame.label = 1;
            first = send(frame, "fourteenthStep", params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (frame.label == 1) {
            first = answer(1, frame.result);
        } else {
            return answer(frame.label - 1, frame.result);
        }
        frame.label = 2;
        return frame.spilledRepository.send(frame, "fourteenthStep", frame.id, frame.params, first);
    }

    /**
     * Sends ["fifteenthStep", a, b, c].
     */
    public Object fifteenthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof FifteenthStepContinuation && (((FifteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FifteenthStepContinuation frame = (FifteenthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        FifteenthStepContinuation frame = new FifteenthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "fifteenthStep", a, b, c);
    }

    /**
     * The last single-send step: ["sixteenthStep", a, b], answered through
     * SixteenthStepContinuation.
     */
    public Object sixteenthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof SixteenthStepContinuation && (((SixteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SixteenthStepContinuation frame = (SixteenthStepContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
            return answer(frame.label, frame.result);
        }
        SixteenthStepContinuation frame = new SixteenthStepContinuation(this, (ContinuationImpl) cont);
        frame.label = 1;
        return send(frame, "sixteenthStep", a, b);
    }
}
