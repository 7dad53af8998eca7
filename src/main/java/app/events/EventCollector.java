/*
 * Runs a navigation handler for each NavAction it is given, as a two-argument suspend lambda.
 * invoke builds a fresh instance through create, which copies the handler and stores the action in
 * value. It then runs invokeSuspend at once and returns Unit without ever suspending.
 */
package app.events;

import app.common.Continuation2;
import app.core.Unit;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.errors.NoWhenBranchException;
import kotlin.jvm.functions.Function2;
import app.mapping.MapperKt;
import app.route.handlers.NavActionHandler;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavActionHandler handler;

    /**
     * Holds the action to handle. It is set only by create, so it is null on the instance that
     * create is called on.
     */
    public Object value;

    public EventCollector(NavActionHandler navActionHandler, Continuation2 continuation2) {
        super(2, continuation2);
        this.handler = navActionHandler;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        EventCollector eventCollector = new EventCollector(this.handler, continuation2);
        eventCollector.value = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventCollector eventCollector = (EventCollector) create((NavAction) obj, (kotlin.coroutines.Continuation) obj2);
        eventCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        NavAction navAction = (NavAction) this.value;
        // A null action throws NoWhenBranchException instead of reaching the handler.
        if (navAction == null) {
            throw new NoWhenBranchException();
        }
        this.handler.invoke(navAction);
        return Unit.INSTANCE;
    }
}
