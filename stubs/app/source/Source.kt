// Stands in for a library's listener source under the invented name app.source.Source: the
// listeners (one-argument functions) registered on it.
package app.source

class Source {
    @JvmField val listeners: MutableList<Function1<*, *>> = ArrayList()
}
