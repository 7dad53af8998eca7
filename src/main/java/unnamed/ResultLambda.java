/*
 * Suspend function that returns its argument unchanged: kind 0 expects an Outcome, and any other
 * kind an OperationResult. create and invoke build a new ResultLambda of the same kind that holds
 * the argument. invoke then runs invokeSuspend at once with Unit, which checks the passed result
 * for failure and returns the held value without suspending.
 */
package unnamed;

import app.ble.OperationResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mapping.MapperKt;

public final class ResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Set only on the copies that create and invoke make.
     */
    public Object value;

    public ResultLambda(int n, Continuation completion, int kind) {
        super(n, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ResultLambda lambda = new ResultLambda(2, continuation, 0);
                lambda.value = obj;
                return lambda;
            }
            default: {
                ResultLambda lambda = new ResultLambda(2, continuation, 1);
                lambda.value = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completionObject) {
        switch (this.kind) {
            case 0: {
                // Casting first means a wrong argument type throws ClassCastException before any
                // new lambda is made.
                Outcome outcome = (Outcome) obj;
                Continuation continuation = (Continuation) completionObject;
                ResultLambda lambda = new ResultLambda(2, continuation, 0);
                lambda.value = outcome;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                OperationResult bleOperationResult = (OperationResult) obj;
                Continuation continuation = (Continuation) completionObject;
                ResultLambda lambda = new ResultLambda(2, continuation, 1);
                lambda.value = bleOperationResult;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in obj before the stored value is returned.
                MapperKt.throwIfFailed(obj);
                return (Outcome)this.value;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MapperKt.throwIfFailed(obj);
                return (OperationResult)this.value;
            }
        }
    }
}
