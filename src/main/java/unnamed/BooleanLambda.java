/*
 * Suspend function of a Boolean that returns the input unchanged when kind is 0 and its negation
 * for any other kind. create and invoke each build a fresh BooleanLambda of the same kind holding
 * the unboxed input. invoke then runs invokeSuspend at once with Unit, which checks the passed
 * result for failure and returns without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mapping.MapperKt;

public final class BooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    /**
     * Chooses the branch: 0 passes the value through and every other value negates it; each new
     * instance copies the kind unchanged.
     */
    public final int kind;

    public BooleanLambda(int n, Continuation completion, int kind) {
        super(n, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        switch (this.kind) {
            case 0: {
                BooleanLambda lambda = new BooleanLambda(2, completion, 0);
                // The cast unboxes the input, so a non-Boolean throws ClassCastException and a
                // null throws NullPointerException.
                lambda.value = (Boolean) input;
                return lambda;
            }
            default: {
                BooleanLambda lambda = new BooleanLambda(2, completion, 1);
                lambda.value = (Boolean) input;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object input, Object completionObject) {
        Boolean flag = (Boolean) input;
        Continuation completion = (Continuation) completionObject;
        switch (this.kind) {
            case 0: {
                BooleanLambda lambda = new BooleanLambda(2, completion, 0);
                lambda.value = flag.booleanValue();
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BooleanLambda lambda = new BooleanLambda(2, completion, 1);
                lambda.value = flag.booleanValue();
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in result before the stored flag is returned.
                MapperKt.throwIfFailed(result);
                return this.value;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MapperKt.throwIfFailed(result);
                // For example, an input of true yields false here.
                return !this.value;
            }
        }
    }
}
