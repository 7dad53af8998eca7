/*
 * Coroutine body that hands each side effect it receives to a stored handler. invoke makes a fresh
 * instance via create, which keeps the same handler and stores the value in input. It then runs
 * invokeSuspend right away and returns Unit once the handler returns.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import If.Function1;
import kotlin.jvm.functions.Function2;
import app.errors.NoWhenBranchException;
import app.mapping.MapperKt;
import vf.Unit;
import kotlin.coroutines.Continuation;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final Function1 handler;

    public EventCollector(Function1 handler, Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EventCollector copy = new EventCollector(this.handler, completion);
        copy.input = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // A value that is not a MiniDashboardSideEffect fails this cast before the handler runs.
        return ((EventCollector) create((MiniDashboardSideEffect) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        MiniDashboardSideEffect event = (MiniDashboardSideEffect) this.input;
        // A null event is rejected with NoWhenBranchException and never reaches the handler.
        if (event == null) {
            throw new NoWhenBranchException();
        }
        this.handler.invoke(event);
        return Unit.INSTANCE;
    }
}
