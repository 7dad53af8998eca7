package app.vehiclemap

// RouteProgressCoroutine's names for the map's pins and camera modes.

/** The pin of a vehicle with a live (BLE) location. */
typealias VehiclePinLive = BleConnected

/** The pin at a vehicle's last stored location. */
typealias VehiclePinStored = NotConnected

/** No vehicle pin. */
typealias VehiclePinHidden = NoPin

/** The camera follows the vehicle. */
typealias FollowVehicleMode = Vehicle

/** The camera frames a set of points. */
typealias OverviewMode = Initial
