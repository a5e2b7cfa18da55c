/*
 * Carries the state of SheetLoader.load across suspensions: the owner, working slots for a loader,
 * request, parameters and fallback, plus the last value and label bits. On resumption it stores
 * the value and calls load again with this object.
 */
package flow.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import events.EventRequest;

public final class LoadContinuation extends ContinuationImpl {
    public final SheetLoader owner;
    public SheetLoader component;
    public EventRequest request;
    public LoadParameters config;

    public Object fallback;
    public Object value;
    public int labelBits;

    public LoadContinuation(SheetLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting only the sign bit leaves the low label bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return SheetLoader.load(owner, null, null, false, null, this);
    }
}
