package ride

/** The power reading under the name the ride helpers import it by. */
typealias PowerValue = app.dashboard.PowerValue
