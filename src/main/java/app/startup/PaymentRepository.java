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
        if (cont instanceof FirstStepContinuation && (((FirstStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FirstStepContinuation f = (FirstStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        FirstStepContinuation f = new FirstStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "firstStep", a, b, c, d, e);
    }

    public Object secondStep(Object a, Object b, Object c, Object d, Object e, Continuation<?> cont) {
        if (cont instanceof SecondStepContinuation && (((SecondStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SecondStepContinuation f = (SecondStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        SecondStepContinuation f = new SecondStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "secondStep", a, b, c, d, e);
    }

    public Object thirdStep(Object a, Object b, Object c, Object d, Continuation<?> cont) {
        if (cont instanceof ThirdStepContinuation && (((ThirdStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            ThirdStepContinuation f = (ThirdStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        ThirdStepContinuation f = new ThirdStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "thirdStep", a, b, c, d);
    }

    public Object fourthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof FourthStepContinuation && (((FourthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FourthStepContinuation f = (FourthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        FourthStepContinuation f = new FourthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "fourthStep", a, b, c);
    }

    public Object fifthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof FifthStepContinuation && (((FifthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FifthStepContinuation f = (FifthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        FifthStepContinuation f = new FifthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "fifthStep", a, b, c);
    }

    public Object sixthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof SixthStepContinuation && (((SixthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SixthStepContinuation f = (SixthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        SixthStepContinuation f = new SixthStepContinuation(this, (ContinuationImpl) cont);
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
        if (cont instanceof EighthStepContinuation && (((EighthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            EighthStepContinuation f = (EighthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        EighthStepContinuation f = new EighthStepContinuation(this, (ContinuationImpl) cont);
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
        if (cont instanceof TenthStepContinuation && (((TenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            TenthStepContinuation f = (TenthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        TenthStepContinuation f = new TenthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "tenthStep", a, b, c);
    }

    public Object eleventhStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof EleventhStepContinuation && (((EleventhStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            EleventhStepContinuation f = (EleventhStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        EleventhStepContinuation f = new EleventhStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "eleventhStep", a, b);
    }

    public Object twelfthStep(Object a, Object b, Object c, Continuation<?> cont) {
        if (cont instanceof TwelfthStepContinuation && (((TwelfthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            TwelfthStepContinuation f = (TwelfthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        TwelfthStepContinuation f = new TwelfthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "twelfthStep", a, b, c);
    }

    public Object thirteenthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof ThirteenthStepContinuation && (((ThirteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            ThirteenthStepContinuation f = (ThirteenthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        ThirteenthStepContinuation f = new ThirteenthStepContinuation(this, (ContinuationImpl) cont);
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
        if (cont instanceof FifteenthStepContinuation && (((FifteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            FifteenthStepContinuation f = (FifteenthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        FifteenthStepContinuation f = new FifteenthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "fifteenthStep", a, b, c);
    }

    public Object sixteenthStep(Object a, Object b, Continuation<?> cont) {
        if (cont instanceof SixteenthStepContinuation && (((SixteenthStepContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            SixteenthStepContinuation f = (SixteenthStepContinuation) cont;
            f.label -= Integer.MIN_VALUE;
            return answer(f.label, f.result);
        }
        SixteenthStepContinuation f = new SixteenthStepContinuation(this, (ContinuationImpl) cont);
        f.label = 1;
        return send(f, "sixteenthStep", a, b);
    }
}
