/*
 * Suspension frame for SuspendableTarget.resumeTarget: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls resumeTarget again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableTargetContinuation extends ContinuationImpl {
    public int label;
    public final SuspendableTarget outer;
    public Object value;

    public SuspendableTargetContinuation(SuspendableTarget outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.resumeTarget(null, this);
    }
}
