package q6

import app.route.serialization.RouteEvent

/**
 * Effect that sends the screen to the given home route.
 */
data class NavigateHome(val route: RouteEvent) : LoginEffect
