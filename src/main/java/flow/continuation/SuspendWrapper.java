/*
 * Keeps the state of SheetHolder.process across suspensions: the owner, a working SheetHolder
 * slot, the last result and the label bits. On resumption it stores the result, flags the bits and
 * calls process again with only this object as a real argument.
 */
package flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public final SheetHolder owner;
    public SheetHolder component;
    public Object result;
    public int labelBits;

    public SuspendWrapper(SheetHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so process() continues from its stored label.
        this.labelBits |= Integer.MIN_VALUE;
        return SheetHolder.process(owner, null, null, null, this);
    }
}
