// Stands in for kotlin.coroutines.Continuation, under the shrunk name zf.e_2.
package zf;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
