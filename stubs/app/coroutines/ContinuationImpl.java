// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name app.coroutines.ContinuationImpl.
package app.coroutines;

public abstract class ContinuationImpl extends continuations.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
