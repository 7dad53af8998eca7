package app.vehicle.common

/** A vehicle screen's only navigation action: going back. */
sealed interface VehicleBackAction {
    data object Back : VehicleBackAction
}
