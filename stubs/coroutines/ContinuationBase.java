// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name coroutines.ContinuationBase.
package coroutines;

public abstract class ContinuationBase extends continuations.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
