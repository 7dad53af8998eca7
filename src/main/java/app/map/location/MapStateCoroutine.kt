/*
 * Derives the map's Phase from five upstream flows and writes each result into the view model's
 * mutable ui state.
 */
package app.map.location

import app.model.LocationPermission
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspends until the combined flow completes or the calling coroutine is cancelled.
 */
internal suspend fun MapViewModel.observeMapState() {
        // Combine observers for all dependencies
        val bundleFlow =
            observePermissionStateUseCase.observe(LocationPermission.INSTANCE)
        val locationStateFlow = observeLocationEnabledStateUseCase.locationState
        val isOfflineFlow = observeIsOfflineUseCase.createNetworkStatusFlow()
        val errorFlow =
            eventSource.errorHandler.globalErrors.transformLatest { error ->
                emit(error)
            }

        // Vehicle location updates
        val vehicleLocations = observeVehicleLocationUseCase.observeState()

        // combine emits only after every flow has produced a value, so uiStateFlow keeps its
        // previous value until then. After that, each emission from any one flow recomputes the
        // phase through toPhase, using the latest values of all five.
        combine(
            bundleFlow,
            locationStateFlow,
            isOfflineFlow,
            errorFlow,
            vehicleLocations
        ) { permissionState, locationState, isOffline, error, vehicleLocation ->
            uiStateFlow.value = toPhase(permissionState, locationState, isOffline, error, vehicleLocation)
        }.collect()
    }
