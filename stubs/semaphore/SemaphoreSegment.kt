// Stands in for kotlinx.coroutines' internal SemaphoreSegment (a node of a semaphore's waiter
// queue) under the name the code uses: it keeps its id, the segment before it and its pointer count.
package semaphore

class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)

/** The owner of createSegment, which the segment factories name in their reference metadata. */
object SemaphoreFunctions {
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
