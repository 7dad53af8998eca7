package measure

/** A trip's measures under the names the trip summary builds them by. */
typealias Distance = app.dashboard.RouteCost
typealias Elevation = app.dashboard.Altitude
typealias Cadence = app.dashboard.RpmValue
typealias Co2Saving = app.dashboard.Weight
