package app.vehicle

import app.session.ApiError

/** The outcome of a vehicle details update. */
sealed interface VehicleUpdateResult {
    data object Success : VehicleUpdateResult

    data class Error(val error: ApiError) : VehicleUpdateResult
}
