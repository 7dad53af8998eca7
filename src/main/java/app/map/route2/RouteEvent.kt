package app.map.route2

/** What the route select view model asks its screen to do (handleRouteEffect carries it out). */
sealed interface RouteEvent

/** The route select screen's effects: back to the route search, or a route fetch failure to show. */
sealed interface DeviceInfo : RouteEvent {
    data object NavigateToSearch : DeviceInfo

    data object ShowRouteError : DeviceInfo
}
