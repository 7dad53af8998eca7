package navigation

/** What requesting a route to a place came to (CmSdkTaskHolder.requestRoute). */
data class RouteFound(val route: List<*>)

data object RouteUnavailable
