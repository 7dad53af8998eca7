package app.firmware2;

import app.common.Continuation2;
import continuations.ContinuationImpl;
import unnamed.FirmwareSource;

/**
 * Continuation for a suspended FirmwareSource call; resuming records the result and re-enters
 * fetch with this continuation.
 */
public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FirmwareSource owner;

    public DeleteContinuation(FirmwareSource owner, Continuation2 completion) {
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
