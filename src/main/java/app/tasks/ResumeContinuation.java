package app.tasks;

import app.common.Continuation2;
import coroutines.ContinuationBase;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public final ItemMapper owner;
    public Object result;

    public ResumeContinuation(final ItemMapper mapper, final Continuation2 continuation2) {
        super(continuation2);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resumption before emit re-enters with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
