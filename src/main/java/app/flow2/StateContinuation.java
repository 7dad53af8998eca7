/*
 * A continuation for ActionCollector.invoke. When resumed, it stores the result, marks label and
 * calls invoke again with itself, so the call carries on from the saved state.
 */
package app.flow2;

import continuations.Continuation2;
import coroutines.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionCollector this$0;

    public StateContinuation(ActionCollector actionCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the top bit and leaves the lower bits as they are; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
