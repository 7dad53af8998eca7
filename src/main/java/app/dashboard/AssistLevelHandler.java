/*
 * Coroutine body that takes an AssistLevel and writes its text form to the app logger through
 * logError. invoke builds a fresh instance bound to the argument through create, runs
 * invokeSuspend at once with Unit and returns Unit.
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

public final class AssistLevelHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to AssistLevel.
     */
    public Object argument;

    public AssistLevelHandler(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        AssistLevelHandler handler = new AssistLevelHandler(2, completion);
        handler.argument = obj;
        return handler;
    }

    /**
     * Passing anything but an AssistLevel as obj throws ClassCastException before any logging
     * happens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AssistLevelHandler) create((AssistLevel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        AssistLevel assistLevel = (AssistLevel) this.argument;
        AppLogger logger = LoggerHolder.logger;
        // Objects.toString gives "null" for a null argument instead of throwing.
        String text = Objects.toString(assistLevel);
        Object[] arrayOf = new Object[]{text};
        // Calling getClass on a null logger throws NullPointerException, so an unset LoggerHolder
        // fails here even though logError itself is static.
        logger.getClass();
        AppLogger.logError(arrayOf);
        return Unit.INSTANCE;
    }
}
