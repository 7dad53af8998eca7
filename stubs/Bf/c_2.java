// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name Bf.c_2.
package Bf;

public abstract class c_2 extends continuations.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
