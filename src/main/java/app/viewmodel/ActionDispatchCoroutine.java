/*
 * Suspend lambda that, when run, sends UiAction.started to its SettingsViewModel. Nothing in the
 * body suspends, so invoke runs the body straight through and returns Unit.
 */
package app.viewmodel;

import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public ActionDispatchCoroutine(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each copy carries only the view model.
        ActionDispatchCoroutine action = new ActionDispatchCoroutine(this.viewModel,
                continuation);
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy runs on each invocation, so separate runs share no state beyond the view
        // model.
        ActionDispatchCoroutine coroutine = (ActionDispatchCoroutine) create(scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is read but never returned, because no step here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result goes to throwIfFailed before any work is done; invoke always passes Unit
        // here.
        MapperKt.throwIfFailed(result);
        UiAction action = UiAction.started;
        viewModel.handleAction(action);
        return Unit.INSTANCE;
    }
}
