/*
 * Frame for a suspended EventMapper.emit. Resuming stores the incoming result, flags label, and
 * re-enters emit with a null value and this frame.
 */
package app.vehicle.invite;

import continuations.ContinuationImpl;

import app.common.Continuation;

import app.flow3.EventMapper;

public final class RepositoryContinuation extends ContinuationImpl {

    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ EventMapper this$0;

    public RepositoryContinuation(EventMapper eventMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = eventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is what resumption passes; emit works from this frame's state.
        return this.this$0.emit(null, this);
    }
}
