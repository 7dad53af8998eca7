package connection

/** The stored vehicle connection under the view model graph's name: the first commit's VehiclePairingStore. */
internal typealias ConnectionStore = app.vehicle.VehiclePairingStore
