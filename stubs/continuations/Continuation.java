// Stands in for kotlin.coroutines.Continuation, under the shrunk name continuations.Continuation.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
