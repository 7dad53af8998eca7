/*
 * A two-argument suspend lambda whose invoke and invokeSuspend each pass one value to m0.b_2.h0
 * and then return CompletedResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetContinuation(int i, Continuation continuation) {
        // The int is the lambda's arity, and create and invoke always pass 2 to match Function2.
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not kept, so each created instance has no captured state.
        return new ResetContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        new ResetContinuation(2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit here, whereas invokeSuspend passes the incoming result.
        m0.b_2.h0(unit);
        return CompletedResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        return CompletedResult.INSTANCE;
    }
}
