/*
 * Restarts the view model's scanJob. It calls f(null) on any existing job, then stores a new job
 * from E_2.B that runs ObserveStoredDevices for the same PairScanViewModel. The body never
 * suspends and returns Unit.
 */
package pair.ui;

import Tf.E_2;
import Tf.v0_2;

import androidx.lifecycle.Y_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairScanViewModel owner;

    public ReloadCoroutine(PairScanViewModel pairScanViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = pairScanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit, so one
        // ReloadCoroutine can be invoked more than once.
        return ((ReloadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before scanJob is read or replaced.
        ResultKt.throwOnFailure(result);
        PairScanViewModel pairScanViewModel = this.owner;
        v0_2 job = pairScanViewModel.scanJob;
        if (job != null) {
            job.f(null);
        }
        // The old job is handled before the field is overwritten. With no previous job, only the
        // new one is created and stored.
        pairScanViewModel.scanJob = E_2.B(Y_2.l(pairScanViewModel), null, 0, new ObserveStoredDevices(pairScanViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
