// Stands in for a future of a list of futures (ListFuture) under the shrunk name E.i: f is the
// completer that sets its result, attached once.
package E

class i<V> {
    @JvmField
    var f: J1.h_2<V>? = null
}
