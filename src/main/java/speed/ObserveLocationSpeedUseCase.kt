package speed

import app.core2.MultiAdapter
import app.tasks.CmSdkTaskHolder
import kotlinx.coroutines.flow.Flow

/**
 * The phone's speed as the speed form (app.collections.TaggedHolder tag 25) reads it: the location
 * state, whose fix carries the speed, and the user's unit system.
 */
class ObserveLocationSpeedUseCase(
    @JvmField val locationSource: LocationSpeedSource,
    @JvmField val stateSource: MultiAdapter,
)

/** The location state of CmSdkTaskHolder's location form. */
class LocationSpeedSource(private val location: CmSdkTaskHolder) {
    fun observeSpeed(): Flow<Any?> = location.buildLocationFlow()
}
