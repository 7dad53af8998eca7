/*
 * Coroutine body that takes an AssistState and reports through AppLogger.logError with an empty
 * argument array. create binds the argument to a fresh instance of arity 2, and invoke builds one
 * and runs invokeSuspend at once with Unit, returning Unit.
 */
package app.dashboard;

import app.base.Unit;
import app.common.Continuation2;
import app.coroutines.SuspendLambda;
import app.diagnostics.LoggerHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import wb.AppLogger;
import app.mapping.MapperKt;
import java.util.Objects;

public final class StateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to AssistState.
     */
    public Object argument;

    public StateHandler(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        StateHandler stateHandler = new StateHandler(2, completion);
        stateHandler.argument = obj;
        return stateHandler;
    }

    /**
     * An obj that is not an AssistState fails the cast with ClassCastException before anything is
     * logged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StateHandler) create((AssistState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        AssistState assistState = (AssistState) this.argument;
        AppLogger logger = LoggerHolder.logger;
        Objects.toString(assistState);
        Object[] arrayOf = new Object[0];
        // getClass makes a null logger throw NullPointerException here, which the static logError
        // call would not do.
        logger.getClass();
        AppLogger.logError(arrayOf);
        return Unit.INSTANCE;
    }
}
