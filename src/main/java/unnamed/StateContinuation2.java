/*
 * Saved frame for FirmwareUpdateCoordinator.runFirmwareUpdate that keeps a coordinator and one
 * value across suspensions. On resume it stores the result, sets the label's sign bit and
 * re-enters runFirmwareUpdate with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public int label;
    public FirmwareUpdateCoordinator state;
    public Object value;
    public final FirmwareUpdateCoordinator owner;

    public StateContinuation2(FirmwareUpdateCoordinator service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFirmwareUpdate(this);
    }
}
