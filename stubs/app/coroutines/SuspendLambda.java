// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name app.coroutines.SuspendLambda.
package app.coroutines;

public abstract class SuspendLambda extends continuations.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
