package app.navigation2

/**
 * How the navigation map's camera follows the ride (FollowMode extends this). Overview and
 * Following are the two NavTarget constants NavigateAction never sends (second and third; which is
 * which is a guess); RouteList shows the routes to choose from.
 */
interface NavigationMode {
    companion object {
        @JvmField val Overview: NavigationMode = NavTarget.second
        @JvmField val Following: NavigationMode = NavTarget.third
    }
}

/** The routes to choose from, as the view model last received them. */
data class RouteList(val routes: List<Any>) : FollowMode
