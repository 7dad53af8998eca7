// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's body and frame),
// under the shrunk name continuations.SuspendLambda; the other shrunk names of it extend this
// class. It is the real class, so launch, flows and the other builders start and resume it as their
// own. Its subclasses write create(value, completion) or create(completion) with one of the shrunk
// names of Continuation: the runtime's create hands on to theirs, the completion wrapped where it is
// the runtime's own.
package continuations;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Continuation, Continuation2, app.common.Continuation, app.common.Continuation2, app.common.e_2,
        zf.e_2 {

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (app.common.Continuation) Completion.of(completion));
    }

    // Each form hands on to the next, so a subclass may override any one of them.
    public app.common.Continuation create(Object value, app.common.Continuation completion) {
        return (app.common.Continuation) create(value, (app.common.Continuation2) completion);
    }

    public app.common.Continuation2 create(Object value, app.common.Continuation2 completion) {
        return (app.common.Continuation2) create(value, (Continuation) completion);
    }

    public Continuation create(Object value, Continuation completion) {
        return (Continuation) create(value, (Continuation2) completion);
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        return (Continuation2) create(value, (zf.e_2) completion);
    }

    public zf.e_2 create(Object value, zf.e_2 completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create((app.common.Continuation) Completion.of(completion));
    }

    public app.common.Continuation create(app.common.Continuation completion) {
        return (app.common.Continuation) create((app.common.Continuation2) completion);
    }

    public app.common.Continuation2 create(app.common.Continuation2 completion) {
        return (app.common.Continuation2) create((Continuation) completion);
    }

    public Continuation create(Continuation completion) {
        return (Continuation) create((Continuation2) completion);
    }

    public Continuation2 create(Continuation2 completion) {
        return (Continuation2) create((zf.e_2) completion);
    }

    public zf.e_2 create(zf.e_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** The runtime's own completion under every shrunk name of Continuation. */
    public static final class Completion
            implements Continuation, Continuation2, app.common.Continuation, app.common.Continuation2, app.common.e_2,
            zf.e_2 {
        private final kotlin.coroutines.Continuation<Object> delegate;

        private Completion(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        public static Object of(kotlin.coroutines.Continuation<?> completion) {
            if (completion == null || completion instanceof Completion || completion instanceof SuspendLambda
                    || completion instanceof ContinuationImpl) {
                return completion;
            }
            return new Completion((kotlin.coroutines.Continuation<Object>) completion);
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
