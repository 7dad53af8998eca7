// Stands in for a library's close-guarded stream runner under the invented name
// app.bits.StreamRunner: its queue (bound to one thread, checkThread asserts it) and its current
// generation, which a scheduled callback compares with the one it captured.
package app.bits

class StreamQueue(@JvmField val thread: Thread) {
    fun checkThread() {
        check(Thread.currentThread() === thread) { "Not on the stream's thread" }
    }
}

class StreamRunner(@JvmField val queue: StreamQueue) {
    @JvmField var generation: Long = 0L
}
