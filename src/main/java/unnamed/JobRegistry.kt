package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

class JobRegistry {

    /**
     * One channel per key list, buffering up to 200 elements; insertion order is kept.
     */
    val jobs = linkedMapOf<List<Any?>, Channel<Any?>>()
    val mutex: Mutex = Mutex()

    fun getOrCreateJob(list: List<Any?>): Channel<Any?> {
        return synchronized(jobs) {
            jobs.getOrPut(list) {
                Channel(200)
            }
        }
    }

    suspend fun awaitResult(key: List<Any?>): Any? {
        val job = getOrCreateJob(key)
        val result = job.receiveCatching()
        return result
    }

    /**
     * Every channel is cancelled before the map is cleared, so later lookups create fresh
     * channels.
     */
    suspend fun cancelAll() {
        mutex.lock()
        try {
            synchronized(jobs) {
                for (job in jobs) {
                    job.value.cancel()
                }
                jobs.clear()
            }
        } finally {
            mutex.unlock()
        }
    }

    /** The registry received under key (what awaitResult takes from its channel), or null once the channel is closed. */
    suspend fun getRegistry(key: List<Any?>): Any? = (awaitResult(key) as kotlinx.coroutines.channels.ChannelResult<Any?>).getOrNull()

    /** The registry received under key as bytes (getRegistry's byte values); none once the channel is closed. */
    suspend fun read(key: List<Any?>): ByteArray =
        (getRegistry(key) as List<*>?)?.let { values -> ByteArray(values.size) { (values[it] as Number).toByte() } } ?: ByteArray(0)

    suspend fun collectAll(key: List<Any?>): List<Any?> {
        val job = getOrCreateJob(key)
        val results = ArrayList<Any?>()
        // Drains only what is already buffered; an empty channel returns an empty list without
        // suspending.
        var shouldContinue = !job.isEmpty
        
        while (shouldContinue) {
            val result = job.receiveCatching()
            results.add(result)
            shouldContinue = !job.isEmpty
        }
        
        return results.toList()
    }
}
