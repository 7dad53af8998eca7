/*
 * Saved frame for DtcSetupController.setDtcClock. On resume it stores the result, sets the label's
 * sign bit and calls setDtcClock again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final DtcSetupController owner;
    public Object result;

    public ResultContinuation(DtcSetupController dtcSetupController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dtcSetupController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.setDtcClock(this);
    }
}
