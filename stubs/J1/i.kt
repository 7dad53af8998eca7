// Stands in for concurrent-futures' CallbackToFutureAdapter.Resolver under the shrunk name J1.i:
// f attaches the completer that will set the future's result and returns a debug tag.
package J1

fun interface i<T> {
    fun f(completer: h_2<T>): Any?
}
