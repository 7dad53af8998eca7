/*
 * Suspend lambda that takes a WriteState and reports it through AppLogger.logError. Each invoke
 * builds a fresh instance holding the argument, runs its body at once and returns Unit. The body
 * never suspends.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Objects;
import wb.AppLogger;
import logging.LoggerHolder;
import results.ResultKt;

public final class ValueLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ValueLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new instance holding its own argument, so separate invocations don't
        // share state.
        ValueLogger valueLogger = new ValueLogger(2, continuation);
        valueLogger.state = value;
        return valueLogger;
    }

    public final Object invoke(Object value, Object continuation) {
        // A value that is not a WriteState fails here with ClassCastException; the body then runs
        // synchronously and Unit is returned once it finishes.
        ValueLogger valueLogger = (ValueLogger) create((WriteState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        valueLogger.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown before anything is logged.
        ResultKt.throwOnFailure(result);
        WriteState it = (WriteState) this.state;
        AppLogger logger = LoggerHolder.logger;
        Objects.toString(it);
        Object[] messageArgs = new Object[0];
        logger.getClass();
        AppLogger.logError(messageArgs);
        // Returns Unit rather than the suspension marker, since nothing in the body waits.
        return Unit.INSTANCE;
    }
}
