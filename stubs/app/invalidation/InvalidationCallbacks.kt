// Stands in for Paging's invalidate-callback tracker (a PagingSource's invalid flag) under the name
// app.invalidation.InvalidationCallbacks: invalidate() marks the source invalid once and answers
// whether this call did it; invalid tells whether it is.
package app.invalidation

import java.util.concurrent.atomic.AtomicBoolean

class InvalidationCallbacks(private val kind: Int, private val flags: Byte) {
    private val invalidFlag = AtomicBoolean(false)

    val invalid: Boolean get() = invalidFlag.get()

    fun invalidate(): Boolean = invalidFlag.compareAndSet(false, true)
}
