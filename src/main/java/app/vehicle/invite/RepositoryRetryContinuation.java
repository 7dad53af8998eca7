/*
 * Frame for another suspended EventMapper.emit path. Resumption records the result, marks label,
 * and calls emit again with a null value and this frame.
 */
package app.vehicle.invite;

import continuations.ContinuationImpl;

import app.common.Continuation;

import app.flow3.EventMapper;

public final class RepositoryRetryContinuation extends ContinuationImpl {

    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ EventMapper this$0;

    public RepositoryRetryContinuation(EventMapper eventMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = eventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value because resumption always does so.
        return this.this$0.emit(null, this);
    }
}
