// Stands in for a list of closeables (a closing future's CloseableList) under the shrunk name J.f_2:
// e is set once the list is closed; b(closer, executor) keeps a closer to run on close.
package J

import java.util.concurrent.atomic.AtomicBoolean

class f_2 {
    @JvmField
    val e = AtomicBoolean(false)

    private val closers = ArrayList<Pair<Any?, Any?>>()

    fun b(closer: Any?, executor: Any?) {
        synchronized(closers) { closers.add(closer to executor) }
    }
}
