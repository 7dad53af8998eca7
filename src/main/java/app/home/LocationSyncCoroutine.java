/*
 * Suspend lambda that takes a Vehicle, which may be null, and writes its details into
 * HomeViewModel's passport state. It first stores the limited-access flag in isMetricHint. It then
 * rebuilds the state with the vehicle's image, six text fields and access flag, and keeps the
 * version and visibility fields. The write runs in a compare-and-set loop, so a change made at the
 * same time by another writer, such as the version updater, is re-read and kept instead of
 * overwritten.
 */
package app.home;

import app.common.Continuation2;
import app.mapping.MapperKt;
import app.model.Vehicle;
import continuations.SuspendLambda;
import flows.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

public final class LocationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final HomeViewModel owner;

    public LocationSyncCoroutine(HomeViewModel owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        // Each call makes a new instance, so the received vehicle lives in that instance's input
        // field and not in the shared lambda.
        LocationSyncCoroutine coroutine = new LocationSyncCoroutine(this.owner, completion);
        coroutine.input = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object vehicle, Object completion) {
        // The body runs at once with Unit as the resume value. It has no suspension point, so it
        // finishes in this call.
        return ((LocationSyncCoroutine)this.create((Vehicle)vehicle, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. On this direct run the value is Unit.
        MapperKt.throwIfFailed(result);
        Vehicle vehicle = (Vehicle)this.input;
        // A null vehicle leaves the hint null, not false. The limitedAccess value below falls back
        // to false instead.
        Boolean hint = vehicle != null ? Boolean.valueOf(vehicle.getHasLimitedAccessType()) : null;
        HomeViewModel owner = this.owner;
        owner.isMetricHint = hint;

        CoroutineScopeHolder state;
        Object current;
        VehiclePassportState passport;
        boolean limitedAccess;
        String imageUrl;
        String name;
        String serial;
        String color;
        String frameNumber;
        String brand;
        String model;
        // Retries until the updated state wins the compare-and-set; missing texts become empty.
        do {
            // The state is re-read on each pass, so a lost race rebuilds from the newest value.
            state = owner.uiState;
            current = state.getValue();
            passport = (VehiclePassportState)current;
            limitedAccess = vehicle != null && vehicle.getHasLimitedAccessType();
            imageUrl = vehicle != null ? vehicle.getImageUrl() : null;
            // For example, a vehicle whose name is null gives "", and a null vehicle gives "" for
            // all six texts and a null image URL.
            if (vehicle == null || (name = vehicle.getName()) == null) {
                name = "";
            }
            if (vehicle == null || (serial = vehicle.getSerial()) == null) {
                serial = "";
            }
            if (vehicle == null || (color = vehicle.getColor()) == null) {
                color = "";
            }
            if (vehicle == null || (frameNumber = vehicle.getFrameNumber()) == null) {
                frameNumber = "";
            }
            if (vehicle == null || (brand = vehicle.getBrand()) == null) {
                brand = "";
            }
            if (vehicle == null || (model = vehicle.getModel()) == null) {
                model = "";
            }
        } while (!state.compareAndSet(current, passport.copy(imageUrl, name, model, color, frameNumber, brand, serial, passport.getNrfVersion(), passport.getStmVersion(), passport.getFirmwareType(), passport.isInitialized(), passport.isLoadingVisible(), passport.isSelectImageVisible(), limitedAccess)));
        return Unit.INSTANCE;
    }
}
