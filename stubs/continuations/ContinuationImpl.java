// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function),
// under the shrunk name continuations.ContinuationImpl. It is the real class, so the coroutine
// runtime resumes it as its own; the other shrunk names of this class extend it. It answers to
// every shrunk name of Continuation.
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements Continuation, Continuation2, app.common.Continuation, app.common.Continuation2, app.common.e_2,
        zf.e_2 {

    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
