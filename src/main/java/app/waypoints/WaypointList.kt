package app.waypoints

/** The SDK's sync coordinator under the name the device initializer gives it (AppComponent passes its service and firmware syncs). */
typealias WaypointList = sync.SyncCoordinator
