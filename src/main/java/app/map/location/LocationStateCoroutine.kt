package app.map.location

import app.model.LocationPermission
import com.valberex.core.map.presentation.LocationService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Location updates start only when both values are true. A later false pair cancels the running
 * location flow.
 */
internal suspend fun LocationService.observeLocationState() {
        // Observe if location services are enabled and if permissions are granted
        combine(
            locationRepository.locationState,
            locationProvider.observe(LocationPermission.INSTANCE)
        ) { locationEnabled, permissionGranted -> locationEnabled to permissionGranted }
            .flatMapLatest { (locationEnabled, permissionGranted) ->
                if (locationEnabled && permissionGranted) observeLocationFlow() else emptyFlow()
            }
            .collect(LocationServiceCollector(service = this@observeLocationState, selector = 1))
    }
