/*
 * Suspension frame for JobRegistry.awaitResult: invokeSuspend stores the resumed value in result,
 * sets the top bit of label, then calls awaitResult again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JobRegistry outer;

    public AwaitResultContinuation(JobRegistry outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.awaitResult(null, this);
    }
}
