/*
 * Suspend lambda that combines a ModuleEntity and four flags into one display state without
 * suspending. invoke copies its five arguments into a new instance tied to the given continuation,
 * then runs invokeSuspend directly. A null entity always gives Unavailable, whatever the flags
 * say. Otherwise the flags pick one of five states, and each state wraps the entity.
 */
package unnamed;

import app.ble.BluetoothDisabled;
import app.ble.Connected;
import app.ble.FirmwareUpdateOngoing;
import app.ble.Handshaking;
import app.ble.Searching;
import ble.Unavailable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Derived state that determines which render state to display.
 */
public final class StateResolver extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ModuleEntity state;
    public boolean isConnected;
    public boolean isScanning;
    public boolean isBonded;
    public boolean isEnabled;

    public StateResolver(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ModuleEntity state = (ModuleEntity) obj;
        // Casts unbox the Boolean arguments, so a null flag throws NullPointerException before any
        // state is built.
        boolean isConnected = (boolean) obj2;
        boolean isScanning = (boolean) obj3;
        boolean isBonded = (boolean) obj4;
        boolean isEnabled = (boolean) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps each combination's inputs separate from this instance's
        // fields.
        StateResolver stateResolver = new StateResolver(continuation);
        stateResolver.state = state;
        stateResolver.isConnected = isConnected;
        stateResolver.isScanning = isScanning;
        stateResolver.isBonded = isBonded;
        stateResolver.isEnabled = isEnabled;
        return stateResolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed start result before the inputs are examined.
        ResultKt.throwOnFailure(obj);
        var state = this.state;
        var isConnected = this.isConnected;
        var isScanning = this.isScanning;
        var isBonded = this.isBonded;
        var isEnabled = this.isEnabled;
        // Checked before any flag. As a worked case with a non-null entity: isEnabled false,
        // isScanning true, isConnected true and isBonded false reach Handshaking; Connected needs
        // isEnabled false and the other three true.
        if (state == null) {
            return Unavailable.instance;
        } else {
            // Checks run in a fixed order: isEnabled first, then isScanning, isConnected,
            // isBonded; the first match wins. With isEnabled true and isScanning false the result
            // is FirmwareUpdateOngoing, so reordering changes outcomes.
            return isEnabled ? new FirmwareUpdateOngoing(state) : !isScanning ? new BluetoothDisabled(state) : !isConnected ? new Searching(state) : !isBonded ? new Handshaking(state) : new Connected(state);
        }
    }
}
