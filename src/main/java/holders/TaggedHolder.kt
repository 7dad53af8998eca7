package holders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import usecases.ArrivalDetector

/** A job with the scope built on it; cancelling [job] ends everything launched in [scope]. */
class JobScope(@JvmField val job: Job) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(job)
}

/**
 * The navigation screen's scope: its own job, and the arrival detector whose tracker runs under a
 * job of its own. NavigationService cancels both when it is destroyed. As the voice's holder
 * (NavigationCallback kind 1) it keeps the played announcements' cache ([payload], by key) and runs
 * their file deletion in its own scope ([switchTask]); a reading: nothing sets the service's holder,
 * so no line shows more.
 */
class TaggedHolder(
    @JvmField val jobScope: JobScope,
    @JvmField val arrivalDetector: ArrivalDetector,
) {
    @JvmField
    val payload = LinkedHashMap<Any?, Any?>()

    @JvmField
    val switchTask = ScopeTask(ScopeHolder(lazy { jobScope }))
}

/** Where a holder's background work runs: the scope holder, whose scope is made when first used. */
class ScopeTask(@JvmField val scopeHolder: ScopeHolder)

class ScopeHolder(@JvmField val lazyScope: Lazy<JobScope>)
