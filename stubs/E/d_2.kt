// Stands in for a chained future (FutureChain) under the shrunk name E.d_2: b is the completer that
// sets its result, attached once.
package E

open class d_2<V> {
    @JvmField
    var b: J1.h_2<V>? = null
}
