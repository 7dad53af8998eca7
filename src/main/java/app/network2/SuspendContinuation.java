package app.network2;

import app.common.Continuation2;
import app.coroutines.internal.ContinuationImpl;
import app.tasks.ItemMapper;

public final class SuspendContinuation extends ContinuationImpl {
    public final ItemMapper delegate;
    public Object result;
    public int label;

    public SuspendContinuation(ItemMapper delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    /**
     * Stores the resume value and calls emit again with this same object, so label and result
     * carry over between calls.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        label |= 0x80000000;
        return delegate.emit(null, this);
    }
}
