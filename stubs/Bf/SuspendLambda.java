// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name Bf.SuspendLambda.
package Bf;

public abstract class SuspendLambda extends continuations.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
