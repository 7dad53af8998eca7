package app.tasks

/** A suspending cache read by key; app.repository.LoadContinuation resumes its load. */
interface CacheLoader {
    suspend fun load(key: String?): Any?
}
