// Stands in for kotlin.coroutines.Continuation under its shrunk name H3.h_2 (the continuation a
// suspending size resolver is handed).
package H3;

public interface h_2 extends kotlin.coroutines.Continuation<Object> {
}
