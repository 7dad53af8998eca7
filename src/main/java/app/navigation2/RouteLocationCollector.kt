package app.navigation2

import app.util2.toLatLng
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class RouteLocationCollector(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        // Waits for the first known location and stores it in the state.
        outerViewModel.mutableState.update {
            // Only the first non-null location is stored. Later updates are not written here, and
            // nulls are skipped so the field is never cleared.
            it.copy(
                currentLocationLatLng = outerViewModel.locationRepository.locationRepository.location
                    .filterNotNull()
                    .first()
                    .toLatLng()
            )
        }
    }
}
