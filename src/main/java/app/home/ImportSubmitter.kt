/*
 * Sends the vehicle passport fields from the view model's UI state to the city store and shows a
 * loading flag while the update runs. The flag is set and cleared with compare-and-set loops, so
 * an edit to the state made at the same time is kept and not overwritten. An error result becomes
 * a ShowError event, and a success needs no further step.
 */
package app.home

import app.vehicle.VehicleUpdateResult.Error as ErrorOutcome
import app.vehicle.VehicleUpdateResult.Success as SuccessOutcome

class ImportSubmitter(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Retry until the flag is switched on atomically.
        while (true) {
            // Assumes the UI state is a VehiclePassportState; any other state type throws
            // ClassCastException here.
            val latest = uiState.value as VehiclePassportState
            val state = latest.copy(isLoadingVisible = true)
            if (!uiState.compareAndSet(latest, state)) {
                continue
            } else {
                break
            }
        }
        // Suspends until the store returns, and all the while the loading flag stays on.
        val result = viewModel.cityStore.updateVehicle(
            (uiState.value as VehiclePassportState).vehicleName,
            (uiState.value as VehiclePassportState).vehicleBrand,
            (uiState.value as VehiclePassportState).vehicleModel,
            (uiState.value as VehiclePassportState).vehicleColor,
            (uiState.value as VehiclePassportState).vehicleFrameNumber
        )
        when (result) {
            is ErrorOutcome -> {
                viewModel.scope.send(ShowError(result.error))
            }

            SuccessOutcome -> {}
        }
        // Retry until the flag is switched off atomically.
        while (true) {
            val latest1 = uiState.value as VehiclePassportState
            val latest2 = latest1.copy(isLoadingVisible = false)
            if (!uiState.compareAndSet(latest1, latest2)) {
                continue
            } else {
                break
            }
        }
    }
}
