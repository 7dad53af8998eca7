/*
 * Suspend lambda that copies the nrf version, stm version and firmware type from a
 * ModuleVersionInfo into HomeViewModel's passport state. Each value gets a new instance through
 * create, and the body runs without suspending. The state is swapped with compare-and-set, so a
 * vehicle update made at the same time survives.
 */
package app.home;

import app.common.Continuation2;
import app.mapping.MapperKt;
import app.settings2.ModuleVersionInfo;
import continuations.SuspendLambda;
import flows.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

public final class UnitsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final HomeViewModel owner;

    public UnitsSyncCoroutine(HomeViewModel owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        // input holds the ModuleVersionInfo for this one run only.
        UnitsSyncCoroutine coroutine = new UnitsSyncCoroutine(this.owner, completion);
        coroutine.input = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object info, Object completion) {
        // The cast means any value that is not a ModuleVersionInfo fails here with a
        // ClassCastException, before the body runs.
        return ((UnitsSyncCoroutine)this.create((ModuleVersionInfo)info, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before the state is touched.
        MapperKt.throwIfFailed(result);
        // The value must be non-null, because its getters are called below without a check.
        ModuleVersionInfo info = (ModuleVersionInfo)this.input;
        CoroutineScopeHolder state = this.owner.uiState;

        // Retries until the updated state wins the compare-and-set.
        while(true) {
            // The state is read again on each pass, so a lost race retries against the latest
            // state.
            Object current = state.getValue();
            VehiclePassportState passport = (VehiclePassportState)current;
            // Only the three version fields change; the rest are carried over from the current state.
            if (state.compareAndSet(current, passport.copy(passport.getVehicleImageUrl(), passport.getVehicleName(), passport.getVehicleModel(), passport.getVehicleColor(), passport.getVehicleFrameNumber(), passport.getVehicleBrand(), passport.getSerial(), info.getNrfVersion(), info.getStmVersion(), info.getFirmwareType(), passport.isInitialized(), passport.isLoadingVisible(), passport.isSelectImageVisible(), passport.isEditingEnabled()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
