package app.model

/** ActionCollector's name for the vehicle status (the "vehicle_state" reading). */
typealias EstablishSessionContinuation = VehicleStatus
