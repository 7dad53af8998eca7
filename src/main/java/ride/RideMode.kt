package ride

/** A ride's mode under the name the ride rows import it by: the vehicle's ride mode. */
typealias RideMode = app.model.Mode
