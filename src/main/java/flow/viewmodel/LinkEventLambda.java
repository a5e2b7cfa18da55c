/*
 * Coroutine body that turns one LinkEvent into the matching SheetEvent and sends it on the
 * controller's event channel.
 */
package flow.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import events.EventChannel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import links.LinkClosed;
import links.LinkEvent;
import links.LinkOpened;
import links.LinkPayload;

import paymentsheet.ui.SheetClosed;
import paymentsheet.ui.SheetEvent;
import paymentsheet.ui.SheetOpened;
import paymentsheet.ui.SheetPayload;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class LinkEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController component;
    public final LinkEvent event;

    public LinkEventLambda(SheetController component,LinkEvent event,Continuation completion) {
        super(2,completion);
        this.component = component;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value,Continuation completion) {
        return new LinkEventLambda(component,event,completion);
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((LinkEventLambda)create((CoroutineScope)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any event is sent.
        ResultKt.throwOnFailure(result);
        EventChannel events = component.events;
        SheetEvent action = null;
        // Opened and Closed map to shared singleton events, and a payload's value is copied into a
        // new SheetPayload. Any other LinkEvent subtype throws NoWhenBranchMatchedException, so
        // adding a subtype needs a branch here.
        if (event instanceof LinkOpened) {
            action = SheetOpened.INSTANCE;
        }
        else if (event instanceof LinkClosed) {
            action = SheetClosed.INSTANCE;
        }
        else if (event instanceof LinkPayload) {
            action = new SheetPayload(((LinkPayload)event).value);
        }
        else throw new NoWhenBranchMatchedException();
        // Exactly one event is sent per run.
        events.send(action);
        return Unit.INSTANCE;
    }
}
