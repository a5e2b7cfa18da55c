/*
 * Coroutine body that forwards each UiEvent to the controller's uiEventHandler, together with a
 * name and the controller's eventContext.
 */
package flow.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import uievents.UiEvent;

public final class UiEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController component;
    public Object uiEvent;

    public UiEventLambda(SheetController component,Continuation completion) {
        super(2,completion);
        this.component = component;
    }

    @Override
    public final Continuation create(Object uiEvent,Continuation completion) {
        UiEventLambda lambda = new UiEventLambda(component,completion);
        // The event is stored on the copy because invokeSuspend reads it from the uiEvent field.
        lambda.uiEvent = uiEvent;
        return lambda;
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((UiEventLambda)create((UiEvent)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // nameSupplier is invoked for every event, so the name is read fresh each time; its result
        // must be a String or the cast fails.
        component.uiEventHandler.handle((UiEvent)this.uiEvent,(String)component.nameSupplier.invoke(),component.eventContext);
        return Unit.INSTANCE;
    }
}
