// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name app.coroutines.internal.ContinuationImpl.
package app.coroutines.internal;

public abstract class ContinuationImpl extends continuations.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
