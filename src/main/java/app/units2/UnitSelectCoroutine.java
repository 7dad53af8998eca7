/*
 * Suspend lambda, run with a CoroutineScope, that connects UnitsViewModel's one-off events to
 * navigation. It pairs the events flow with a UnitsResetHandler built on the stored controller. It
 * then launches a collecting block in the given scope and returns without waiting.
 */
package app.units2;

import androidx.navigation.NavController;
import app.common.Continuation2;
import app.core2.RouteSample;
import app.mapping.MapperKt;
import continuations.SuspendLambda;
import coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import flows.CollectFlowBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

public final class UnitSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final UnitsViewModel viewModel;
    public final NavController unitStore;

    public UnitSelectCoroutine(UnitsViewModel viewModel, NavController unitStore, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.unitStore = unitStore;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        // The view model and controller carry over to the new instance. Only the scope input
        // changes per run.
        UnitSelectCoroutine coroutine = new UnitSelectCoroutine(this.viewModel, this.unitStore, completion);
        coroutine.input = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UnitSelectCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        CoroutineScope scope = (CoroutineScope)this.input;
        UnitsViewModel viewModel = this.viewModel;
        // The controller is cast to NavHostController, so a plain NavController instance fails
        // here with a ClassCastException.
        RouteSample sample = new RouteSample(viewModel.events, new UnitsResetHandler((androidx.navigation.NavHostController) this.unitStore), 2);
        // launch does not suspend. The collection keeps running in the scope after this body
        // returns Unit.
        CoroutineBuildersKt.launch(scope, null, 0, new CollectFlowBlock(sample, null), 3);
        return Unit.INSTANCE;
    }
}
