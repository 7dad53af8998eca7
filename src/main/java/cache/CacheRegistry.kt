package cache

import android.util.LruCache

/** The shared in-memory caches: a main one, and a bounded one with the keys it was filled under. */
object CacheRegistry {
    /** Guess: no file gives the caches' capacities (entries). */
    private const val CACHE_ENTRIES = 20

    val cacheKeys: MutableSet<String> = HashSet()
    val boundedCache = LruCache<String, Any>(CACHE_ENTRIES)
    val mainCache = LruCache<String, Any>(CACHE_ENTRIES)
}
