package app.vehicle.invite;

import continuations.ContinuationImpl;

/**
 * Holds one suspended GetPelroRenUseCase.invoke call; L$0 and J$0 keep locals and result2
 * holds the resumed value.
 */
public final class InviteStepContinuation extends ContinuationImpl {

    public Object L$0;
    public long J$0;
    public /* synthetic */ Object result2;
    public int label;
    public final /* synthetic */ GetPelroRenUseCase this$0;

    public InviteStepContinuation(GetPelroRenUseCase getPelroRenUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = getPelroRenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // The sign bit marks a resumed frame so that invoke continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
