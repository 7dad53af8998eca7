/*
 * Frame for a suspended InviteQrCodeUseCase.invoke. L$0, L$1 and J$0 keep the use case, the invite
 * response and a long across suspension points, and result receives the value the call resumes
 * with.
 */
package app.vehicle.invite;

import continuations.ContinuationImpl;

import com.valberex.core.vehicle_settings.data.InviteVehicleUserResponseDto;

public final class InviteUsersContinuation extends ContinuationImpl {

    public InviteQrCodeUseCase L$0;
    public InviteVehicleUserResponseDto L$1;
    public long J$0;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ InviteQrCodeUseCase this$0;

    public InviteUsersContinuation(InviteQrCodeUseCase inviteQrCodeUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = inviteQrCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is stored before the flag is set, so invoke can read it once it resumes with this
        // frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
