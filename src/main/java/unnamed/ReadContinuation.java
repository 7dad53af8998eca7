/*
 * Resumes EnsureBond.ensureBond after suspension, storing the resume label and the delivered
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EnsureBond ensureBond;

    public ReadContinuation(EnsureBond ensureBond, ContinuationImpl continuation) {
        super(continuation);
        this.ensureBond = ensureBond;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, not a new bonding attempt.
        this.label |= Integer.MIN_VALUE;
        return this.ensureBond.ensureBond(this);
    }
}
