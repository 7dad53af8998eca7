// Stands in for a cache-backed store library's store (an invented package): its cache's current state, a final state, a forced refresh.
package store

interface CachedStore {
    val cache: StoreCache

    fun refresh(force: Boolean)
}

interface StoreCache {
    fun currentState(): Any?
}

/** A state after which the cache loads nothing more. */
interface FinalState
