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
 * params (with their other argument) and then the items or id with the params and that first
 * answer. Each step is a suspending call in frame form: a fresh call makes its frame, a call
 * with a frame whose sign bit is set goes on from the frame's label.
 */
public final class PaymentRepository {
    public final Context context;
    /** Answers a request (a list) through the continuation, or returns the suspension marker and answers later. */
    public final Function2<Object, Continuation<Object>, Object> server;

    public PaymentRepository(Context context, Function2<Object, Continuation<Object>, Object> server) {
        this.context = context;
        this.server = server;
    }

    private Object send(Continuation<?> frame, Object... request) {
        return server.invoke(Arrays.asList(request), (Continuation<Object>) frame);
    }

    // The answer a frame was resumed with after its one suspension point.
    private static Object answer(int label, Object result) {
        if (label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return result;
    }

    public Object firstStep(Object a, Object b, Object c, Object d, Object e, Continuation<?> cont) {
        FirstStepContinuation f = cont instanceof FirstStepContinuation ? (FirstStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new FirstStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "firstStep", a, b, c, d, e);
    }

    public Object secondStep(Object a, Object b, Object c, Object d, Object e, Continuation<?> cont) {
        SecondStepContinuation f = cont instanceof SecondStepContinuation ? (SecondStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new SecondStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "secondStep", a, b, c, d, e);
    }

    public Object thirdStep(Object a, Object b, Object c, Object d, Continuation<?> cont) {
        ThirdStepContinuation f = cont instanceof ThirdStepContinuation ? (ThirdStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new ThirdStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "thirdStep", a, b, c, d);
    }

    public Object fourthStep(Object a, Object b, Object c, Continuation<?> cont) {
        FourthStepContinuation f = cont instanceof FourthStepContinuation ? (FourthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new FourthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "fourthStep", a, b, c);
    }

    public Object fifthStep(Object a, Object b, Object c, Continuation<?> cont) {
        FifthStepContinuation f = cont instanceof FifthStepContinuation ? (FifthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new FifthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "fifthStep", a, b, c);
    }

    public Object sixthStep(Object a, Object b, Continuation<?> cont) {
        SixthStepContinuation f = cont instanceof SixthStepContinuation ? (SixthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new SixthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "sixthStep", a, b);
    }

    public Object seventhStep(List items, Object x, RequestParams params, Continuation<?> cont) {
        SeventhStepContinuation f = cont instanceof SeventhStepContinuation ? (SeventhStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new SeventhStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (f.label == 0) {
            f.spilledRepository = this;
            f.items = items;
            f.params = params;
            f.label = 1;
            first = send(f, "seventhStep", x, params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (f.label == 1) {
            first = answer(1, f.result);
        } else {
            return answer(f.label - 1, f.result);
        }
        f.label = 2;
        return f.spilledRepository.send(f, "seventhStep", f.items, f.params, first);
    }

    public Object eighthStep(Object a, Object b, Object c, Continuation<?> cont) {
        EighthStepContinuation f = cont instanceof EighthStepContinuation ? (EighthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new EighthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "eighthStep", a, b, c);
    }

    public Object ninthStep(List items, Object x, RequestParams params, Continuation<?> cont) {
        NinthStepContinuation f = cont instanceof NinthStepContinuation ? (NinthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new NinthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (f.label == 0) {
            f.spilledRepository = this;
            f.items = items;
            f.params = params;
            f.label = 1;
            first = send(f, "ninthStep", x, params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (f.label == 1) {
            first = answer(1, f.result);
        } else {
            return answer(f.label - 1, f.result);
        }
        f.label = 2;
        return f.spilledRepository.send(f, "ninthStep", f.items, f.params, first);
    }

    public Object tenthStep(Object a, Object b, Object c, Continuation<?> cont) {
        TenthStepContinuation f = cont instanceof TenthStepContinuation ? (TenthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new TenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "tenthStep", a, b, c);
    }

    public Object eleventhStep(Object a, Object b, Continuation<?> cont) {
        EleventhStepContinuation f = cont instanceof EleventhStepContinuation ? (EleventhStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new EleventhStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "eleventhStep", a, b);
    }

    public Object twelfthStep(Object a, Object b, Object c, Continuation<?> cont) {
        TwelfthStepContinuation f = cont instanceof TwelfthStepContinuation ? (TwelfthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new TwelfthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "twelfthStep", a, b, c);
    }

    public Object thirteenthStep(Object a, Object b, Continuation<?> cont) {
        ThirteenthStepContinuation f = cont instanceof ThirteenthStepContinuation ? (ThirteenthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new ThirteenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "thirteenthStep", a, b);
    }

    public Object fourteenthStep(String id, RequestParams params, Continuation<?> cont) {
        FourteenthStepContinuation f = cont instanceof FourteenthStepContinuation ? (FourteenthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new FourteenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        Object first;
        if (f.label == 0) {
            f.spilledRepository = this;
            f.id = id;
            f.params = params;
            f.label = 1;
            first = send(f, "fourteenthStep", params);
            if (first == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return first;
            }
        } else if (f.label == 1) {
            first = answer(1, f.result);
        } else {
            return answer(f.label - 1, f.result);
        }
        f.label = 2;
        return f.spilledRepository.send(f, "fourteenthStep", f.id, f.params, first);
    }

    public Object fifteenthStep(Object a, Object b, Object c, Continuation<?> cont) {
        FifteenthStepContinuation f = cont instanceof FifteenthStepContinuation ? (FifteenthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new FifteenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "fifteenthStep", a, b, c);
    }

    public Object sixteenthStep(Object a, Object b, Continuation<?> cont) {
        SixteenthStepContinuation f = cont instanceof SixteenthStepContinuation ? (SixteenthStepContinuation) cont : null;
        if (f == null || (f.label & Integer.MIN_VALUE) == 0) {
            f = new SixteenthStepContinuation(this, (ContinuationImpl) cont);
        } else {
            f.label -= Integer.MIN_VALUE;
        }
        if (f.label != 0) {
            return answer(f.label, f.result);
        }
        f.label = 1;
        return send(f, "sixteenthStep", a, b);
    }
}
