// Stands in for kotlinx.coroutines' internal job-state markers and unboxing (JobSupport.kt, not
// public API) under the name jobs.JobStates, as scopes.ScopedCoroutine uses them.
package jobs

object JobStates {
    /** The state is completing but children still run (ScopedCoroutine has none, so never given). */
    @JvmField
    val COMPLETING_WAITING = Any()

    /** A state never completed yet. */
    @JvmField
    val ACTIVE = Any()

    /** The plain result a completed state holds. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
