// Stands in for the shrunk lambda class A.e_2; kind 22 is Firebase's named-component factory
// wrapper, which hands on to the wrapped component's own factory. Kind 16 is the resolver of
// kotlinx-coroutines-guava's Deferred.asListenableFuture (a: the Deferred, b: the tag): the
// future completes with the Deferred's result or failure, and cancelling the future cancels it.
// The resolver is raw, as the future's type is the caller's.
package A;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Deferred;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements qa.e_2, CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object h(ue.g_2 container) {
        return ((qa.b_2) b).f.h(container);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred<?> deferred = (Deferred<?>) a;
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        completer.addCancellationListener(() -> deferred.cancel((CancellationException) null), Runnable::run);
        return b;
    }
}
