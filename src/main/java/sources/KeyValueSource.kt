package sources

/** A source of values by key (see SourceCollectCoroutine). */
interface KeyValueSource {
    /** The value stored under key, or null. */
    suspend fun fetch(key: String): Any?
}
