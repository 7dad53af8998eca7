package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps runDfuService's source across suspension points.
 */
public final class LookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FirmwareUpdateCoordinator source;
    public final FirmwareUpdateCoordinator coordinator;

    public LookupContinuation(FirmwareUpdateCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runDfuService to resume from label, so the null argument is not new input.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.runDfuService(null, this);
    }
}
