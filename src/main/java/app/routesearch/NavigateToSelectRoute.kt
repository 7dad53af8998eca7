/*
 * Navigation event that carries a destination's id and title to route selection. Its toString
 * labels it NavigateToSelectRouteScreen.
 */
package app.routesearch

data class NavigateToSelectRoute(
    val destinationId: String,
    val destinationTitle: String,
) : NavigationEvent {
    override fun toString(): String =
        "NavigateToSelectRouteScreen(destinationId=$destinationId, destinationTitle=$destinationTitle)"
}
