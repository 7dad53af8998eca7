package app.vehicle.location

// RouteProgressCoroutine's names for the vehicle location states of navigation.LocationState.

typealias VehicleLocationState = navigation.LocationState

/** A live location over BLE. */
typealias LiveVehicleLocation = navigation.BleConnected

/** The last location the vehicle reported, with when it last moved. */
typealias StoredVehicleLocation = navigation.Available

/** Nothing known yet. */
typealias NoVehicleLocation = navigation.EmptyState

/** The location is still being fetched. */
typealias VehicleLocationUnavailable = navigation.LoadingState
