package app.vehicle.invite;

import continuations.ContinuationImpl;

/**
 * Holds one suspended PelroRenSyncer.syncPelroRen call; two longs and an object are kept
 * across suspension points.
 */
public final class InviteTimeoutContinuation extends ContinuationImpl {

    public Object L$0;
    public long J$0;
    public long J$1;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ PelroRenSyncer owner;

    public InviteTimeoutContinuation(PelroRenSyncer pelroRenSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pelroRenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncPelroRen to continue this frame rather than start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPelroRen(0L, this);
    }
}
