// Stands in for a listener registry under the shrunk name ib.s_2: T(observer, callback) keeps the
// observer (null when the listener is no observer) with its callback.
package ib

class s_2 {
    private val entries = ArrayList<Pair<V2.N1_2?, Be.c_2>>()

    fun T(observer: V2.N1_2?, callback: Be.c_2) {
        synchronized(entries) { entries.add(observer to callback) }
    }
}
