package location

/** The route screen's location source: the holder of the device's location repository. */
typealias RouteDataSource = app.location.LocationRepositoryHolder
