/*
 * Suspension frame for LightsController.setLightsState that keeps the resume label and the resumed
 * result. On resume it sets the label's sign bit and calls that method again with itself.
 */
package app.dashboard;

import app.vehicle.LightsController;
import coroutines.ContinuationImpl;

public final class AcquireContinuation extends ContinuationImpl {
    public int label;
    public final LightsController owner;
    public Object result;

    public AcquireContinuation(LightsController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setLightsState(false, this);
    }
}
