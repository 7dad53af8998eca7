/*
 * Coroutine frame for a suspended DragCallback.awaitDragFinish call. It keeps the resume result
 * and the label, plus slots for a SubscriptionDao and a SubscriptionEntity.
 */
package app.subscription2;

import app.dragger.DragCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public SubscriptionDao function;
    public int label;
    public Object result;
    public SubscriptionEntity request;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit is set before re-entry so the callee can tell a resume from a first call.
        this.label |= 0x80000000;
        return DragCallback.awaitDragFinish(null, null, this);
    }
}
