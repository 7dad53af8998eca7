// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name continuation.SuspendFrame.
package continuation;

public abstract class SuspendFrame extends continuations.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
