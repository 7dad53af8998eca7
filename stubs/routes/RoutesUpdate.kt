// Stands in for the Mapbox navigation SDK's routes update (why the navigator's routes changed, and
// the leg the navigation is on), which no registry serves; only what its callers read is here.
package routes

sealed class RoutesUpdate {
    /** An alternative route was taken. */
    data class Alternative(val legIndex: Int) : RoutesUpdate()

    /** The routes were replaced by the app. */
    data class Replaced(val legIndex: Int) : RoutesUpdate()

    /** The routes were cleared. */
    data object CleanUp : RoutesUpdate()

    /** New routes were set. */
    data class New(val legIndex: Int) : RoutesUpdate()

    /** The routes' annotations were refreshed; [refreshed] holds the refreshed state. */
    data class Refresh(val refreshed: RefreshedRoutes) : RoutesUpdate()

    /** The user left the route and it was recomputed. */
    data class Reroute(val legIndex: Int) : RoutesUpdate()

    /** What a refresh produced: the leg the navigation is on. */
    data class RefreshedRoutes(val legIndex: Int)
}
