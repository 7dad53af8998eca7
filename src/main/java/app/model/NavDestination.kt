package app.model

import app.route.serialization.RouteEvent

/**
 * Navigation destination descriptor used by the navigation system.
 *
 * @property route The destination route event to navigate to
 * @property popBackStack Whether to pop the back stack before navigating
 */
internal data class NavDestination(
    val route: RouteEvent,
    val popBackStack: Boolean
)
