/*
 * Two-argument suspend lambda with two modes, fixed by the constructor that builds it. Kind 0
 * holds a BluetoothLeScanner and a ScanResultCallback, and when run it starts a scan through
 * BleScanHelper. Kind 1 holds an ObserverRegistry, takes a List as its first argument, and
 * launches a DtcAndUpdateCoroutine over that registry and list. Neither path suspends:
 * invokeSuspend does its work and returns Unit at once. invoke and create both build a fresh
 * instance bound to the given continuation, so the receiving lambda's fields are never
 * overwritten.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;

import builders.CoroutineBuildersKt;
import builders.DispatcherHolder;
import core.ObserverRegistry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds the BluetoothLeScanner in kind 0 and the received List in kind 1; reads cast it
     * according to kind.
     */
    public Object scanner;
    /**
     * ScanResultCallback for kind 0, ObserverRegistry for kind 1.
     */
    public final Object dependency;

    public ScanCoroutine(BluetoothLeScanner bluetoothLeScanner, ScanResultCallback scanCallbackHolder, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.scanner = bluetoothLeScanner;
        this.dependency = scanCallbackHolder;
    }

    public ScanCoroutine(ObserverRegistry observerRegistry, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.dependency = observerRegistry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 ignores obj and copies its own scanner and callback; kind 1 stores obj as the
        // list the new instance will pass on.
        switch (this.kind) {
            case 0:
                ScanCoroutine scanCoroutine = new ScanCoroutine((BluetoothLeScanner) scanner, (ScanResultCallback) dependency, continuation);
                return scanCoroutine;
            default:
                ScanCoroutine newScanCoroutine = new ScanCoroutine((ObserverRegistry) dependency, continuation);
                newScanCoroutine.scanner = obj;
                return newScanCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The collector argument is unused; the scan uses the scanner and callback this
                // instance already holds.
                FlowCollector flowCollector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj2;
                ScanCoroutine scanCoroutine = new ScanCoroutine((BluetoothLeScanner) scanner, (ScanResultCallback) dependency, continuation);
                Unit unit = Unit.INSTANCE;
                // Runs the copy's body directly and discards its return value; invoke always
                // returns Unit.
                scanCoroutine.invokeSuspend(unit);
                return unit;
            default:
                List list = (List) obj;
                Continuation continuation2 = (Continuation) obj2;
                ScanCoroutine scanCoroutine2 = new ScanCoroutine((ObserverRegistry) dependency, continuation2);
                scanCoroutine2.scanner = list;
                Unit unit2 = Unit.INSTANCE;
                scanCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = dependency;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the lambda is started with a failed result, before any scan or
                // launch happens.
                ResultKt.throwOnFailure(obj);
                BleScanHelper.INSTANCE.startScan((BluetoothLeScanner) scanner, (ScanResultCallback) obj2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List sources = (List) scanner;
                ObserverRegistry registry = (ObserverRegistry) obj2;
                // Bundles the registry and the received list into a new coroutine with selector 4
                // and no parent continuation.
                DtcAndUpdateCoroutine coroutine = new DtcAndUpdateCoroutine(4, registry, sources, null);
                // Launched into a scope created here from DispatcherHolder.dispatcher; this lambda
                // returns Unit without waiting for the launched job.
                CoroutineBuildersKt.launch(CoroutineBuildersKt.createScope(DispatcherHolder.dispatcher), null, 0, coroutine, 3);
                return unit;
        }
    }
}
