// Stands in for kotlin.coroutines.Continuation, under the shrunk name app.common.Continuation2.
package app.common;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
