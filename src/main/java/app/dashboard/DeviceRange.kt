package app.dashboard

/** The remaining range a device reports, in the user's distance unit. */
typealias DeviceRange = RouteCost
