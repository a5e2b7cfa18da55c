/*
 * Coroutine body run for each NavigationResult: payload results pass their data to
 * SheetController.onNavigationData, and idle and pending results are ignored.
 */
package flow.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import navigation.NavigationIdle;
import navigation.NavigationPayload;
import navigation.NavigationPending;
import navigation.NavigationResult;

import kotlin.Unit;

public final class ResultHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController component;
    public Object value;

    public ResultHandlerLambda(SheetController component,Continuation completion) {
        super(2,completion);
        this.component = component;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultHandlerLambda lambda = new ResultHandlerLambda(component,completion);
        // The result is stored on the new instance because invokeSuspend reads it from the value
        // field, not from its own argument.
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((ResultHandlerLambda)create((NavigationResult)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NavigationResult navigationResult = (NavigationResult)this.value;
        // Idle and Pending fall through to return Unit. Any type other than these and
        // NavigationPayload throws NoWhenBranchMatchedException, so a new result kind needs a
        // branch here.
        if (!(navigationResult instanceof NavigationIdle) && !(navigationResult instanceof NavigationPending)) {
            if (!(navigationResult instanceof NavigationPayload)) {
                throw new NoWhenBranchMatchedException();
            }
            SheetController.onNavigationData(component,((NavigationPayload)navigationResult).data);
        }
        return Unit.INSTANCE;
    }
}
