package app.dashboard;

import coroutines.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public VehicleSyncRepository cachedTarget;
    public boolean flag;
    public int label;
    public Object result;
    public final VehicleSyncRepository target;
    public long timestamp;

    public ToggleContinuation(VehicleSyncRepository target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resume, so setSolsaNo continues from it
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.target.setSolsaNo(false, this);
    }
}
