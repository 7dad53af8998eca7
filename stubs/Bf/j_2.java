// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name Bf.j_2.
package Bf;

public abstract class j_2 extends continuations.SuspendLambda {
    public j_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
