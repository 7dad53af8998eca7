// Stands in for concurrent-futures' CallbackToFutureAdapter.Completer under the shrunk name J1.h_2
// (the completer a resolver is handed).
package J1

class h_2<T>
