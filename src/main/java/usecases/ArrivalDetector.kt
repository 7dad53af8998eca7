package usecases

import holders.JobScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigationdata.MapboxNavigationRepository

/** Runs the arrival checks under its own job, so they can be cancelled apart from the screen's. */
class ArrivalTracker {
    @JvmField
    val jobScope = JobScope(SupervisorJob())
}

/**
 * Tells whether the current navigation session has arrived: a session with its trip session
 * stopped, or one destroyed, counts as arrived. [clock] is the clock the arrival time is read from.
 */
class ArrivalDetector(
    @JvmField val navigationRepository: MapboxNavigationRepository,
    @JvmField val clock: Any?,
) {
    @JvmField
    val arrivalTracker = ArrivalTracker()

    private val arrivedAt = MutableStateFlow<Long?>(null)

    /** The time arrival was first seen, or null before. */
    val arrival: StateFlow<Long?> = arrivedAt

    fun hasArrived(): Boolean {
        val session = navigationRepository.navigationState.value ?: return false
        val arrived = session.isTripSessionStopped || session.isDestroyed
        if (arrived && arrivedAt.value == null) {
            arrivedAt.value = System.currentTimeMillis()
        }
        return arrived
    }
}
