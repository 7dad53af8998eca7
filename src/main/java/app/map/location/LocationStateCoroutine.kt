package app.map.location

import app.model.LocationPermission
import com.valberex.core.map.presentation.LocationService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge

/**
 * Location updates start only when both values are true. A later false pair is filtered out and
 * does not cancel flows already merged.
 */
internal suspend fun LocationService.observeLocationState() {
        // Observe if location services are enabled and if permissions are granted
        combine(
            locationRepository.locationState,
            locationProvider.observe(LocationPermission.INSTANCE)
        ) { locationEnabled, permissionGranted -> locationEnabled to permissionGranted }
            .filter { (locationEnabled, permissionGranted) -> locationEnabled && permissionGranted }
            .flatMapMerge { observeLocationFlow() }
            .collect(LocationServiceCollector(service = this@observeLocationState, selector = 1))
    }
