// Stands in for a listener registry under the shrunk name ib.s_2: T(observer, callback) keeps the
// observer (null when the listener is no observer) with its callback. routeline2.SwitchedComposeLambda
// kind 3 reads the same name as the navigation route pattern builder: c the route's serializer, d the
// path built so far, u(name, value) adds a query argument.
package ib

class s_2 {
    /** The serializer of the route class whose pattern is built. */
    @JvmField var c: Any? = null

    /** The route path built so far; path arguments are appended as "/{name}". */
    @JvmField var d: Any? = ""

    /** The query part built so far, "?a={a}&b={b}". */
    @JvmField var e: String = ""

    /** Adds the query argument [name] with [value]. */
    fun u(name: String, value: String) {
        e += (if (e.isEmpty()) "?" else "&") + name + "=" + value
    }

    private val entries = ArrayList<Pair<V2.N1_2?, Be.c_2>>()

    fun T(observer: V2.N1_2?, callback: Be.c_2) {
        synchronized(entries) { entries.add(observer to callback) }
    }
}
