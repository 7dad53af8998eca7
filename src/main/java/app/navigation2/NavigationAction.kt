package app.navigation2

/**
 * A request of the navigation screen to its view model. The requests are NavTarget's constants
 * (NavigationSource extends this); which constant is which request is a guess, no file says.
 */
interface NavigationAction {
    companion object {
        @JvmField val AnnounceRoute: NavigationAction = NavTarget.first
        @JvmField val DismissDialog: NavigationAction = NavTarget.fourth
        @JvmField val StartRouteSteps: NavigationAction = NavTarget.fifth
        @JvmField val ShowOverview: NavigationAction = NavTarget.sixth
        @JvmField val Recenter: NavigationAction = NavTarget.seventh
        @JvmField val ShowRoutes: NavigationAction = NavTarget.eighth
    }
}
