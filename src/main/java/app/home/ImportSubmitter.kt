package app.home

import app.subscription.ErrorOutcome
import app.subscription.SuccessOutcome

class ImportSubmitter(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Retry until the flag is switched on atomically.
        while (true) {
            val latest = uiState.value
            // Flag stays on for the whole submission and is cleared only afterwards.
            val state = latest.copy(isSelectImageVisible = true)
            if (!uiState.compareAndSet(latest, state)) {
                continue
            } else {
                break
            }
        }
        // Each field is read from the state at the moment of the call.
        val result = viewModel.cityStore.submitVehicle(
            uiState.value.vehicleName,
            uiState.value.vehicleBrand,
            uiState.value.vehicleModel,
            uiState.value.vehicleColor,
            uiState.value.vehicleFrameNumber
        )
        // Only failures reach the UI; success sends no event.
        when (result) {
            is ErrorOutcome -> {
                viewModel.scope.send(ShowError(result.error))
            }

            SuccessOutcome -> {}
        }
        // Retry until the flag is switched off atomically.
        while (true) {
            val latest1 = uiState.value
            val latest2 = latest1.copy(isSelectImageVisible = false)
            if (!uiState.compareAndSet(latest1, latest2)) {
                continue
            } else {
                break
            }
        }
    }
}
