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
 * job of its own. NavigationService cancels both when it is destroyed.
 */
class TaggedHolder(
    @JvmField val jobScope: JobScope,
    @JvmField val arrivalDetector: ArrivalDetector,
)
