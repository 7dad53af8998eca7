/*
 * Stops a running trip session once the arrival check passes; invoke suspends for as long as the
 * navigation state is collected.
 */
package usecases

import kotlinx.coroutines.flow.filterNotNull
import navigationdata.MapboxNavigationRepository

/** Stops the trip session of the current navigation once [arrivalDetector] reports arrival. */
class EndNavigationWhenArrivedUseCase(
    @JvmField val navigationRepository: MapboxNavigationRepository,
    @JvmField val arrivalDetector: ArrivalDetector,
    @JvmField val clock: Any?,
) {
    suspend operator fun invoke() {
        navigationRepository.navigationState.filterNotNull().collect { session ->
            if (!session.isTripSessionStopped && arrivalDetector.hasArrived()) {
                // Reached only while the session is still running, so a stopped session is not
                // stopped again.
                session.stopTripSession()
            }
        }
    }
}
