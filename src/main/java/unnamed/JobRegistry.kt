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
        return jobs.getOrPut(list) {
            Channel(200)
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
            for (job in jobs) {
                job.value.cancel()
            }
            jobs.clear()
        } finally {
            mutex.unlock()
        }
    }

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
