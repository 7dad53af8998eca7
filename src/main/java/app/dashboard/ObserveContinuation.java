/*
 * Suspension frame for CmController.setLockState that keeps the resume label and the resumed
 * result. On resume it flags the label with the sign bit and calls setLockState again with itself.
 */
package app.dashboard;

import app.pairing.CmController;
import coroutines.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public int label;
    public final CmController owner;
    public Object result;

    public ObserveContinuation(CmController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setLockState(false, this);
    }
}
