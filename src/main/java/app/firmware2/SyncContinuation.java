package app.firmware2;

import app.common.Continuation2;
import continuations.ContinuationImpl;
import unnamed.FirmwareSource;

/**
 * Saved state for a suspended FirmwareSource call; each resume stores the result and re-enters
 * fetch, passing this continuation.
 */
public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FirmwareSource owner;

    public SyncContinuation(FirmwareSource owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
