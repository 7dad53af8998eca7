package outcome

/**
 * The state of the confirmation screen MapperKt.ShowDeviceScreen shows: its restart lambda
 * (app.links.ComposableWrapper, kind 27) hands it a vehicle.user.VehicleUserDetailState.
 */
typealias ConfirmationState = vehicle.user.VehicleUserDetailState
