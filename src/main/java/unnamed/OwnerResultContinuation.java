/*
 * Saved frame for DtcSetupController.authenticate. On resume it stores the result, marks the label
 * with the sign bit and re-enters authenticate with two null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    public int label;
    public final DtcSetupController owner;
    public Object result;

    public OwnerResultContinuation(DtcSetupController dtcSetupController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dtcSetupController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, this);
    }
}
