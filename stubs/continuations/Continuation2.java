// Stands in for kotlin.coroutines.Continuation, under the shrunk name continuations.Continuation2.
package continuations;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
