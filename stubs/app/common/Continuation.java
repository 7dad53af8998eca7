// Stands in for kotlin.coroutines.Continuation, under the shrunk name app.common.Continuation.
package app.common;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
