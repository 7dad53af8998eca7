package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names each pool thread in turn ("pool-thread-1", ...), as daemon threads when asked. */
class PoolThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-thread-" + count.incrementAndGet()).also { it.isDaemon = daemon }
}
