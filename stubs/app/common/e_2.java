// Stands in for kotlin.coroutines.Continuation, under the shrunk name app.common.e_2.
package app.common;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
