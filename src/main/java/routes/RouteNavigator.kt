package routes

import routestate.RouteEffect

/** Carries out the route nudge's effects. */
fun interface RouteNavigator {
    fun onRouteEffect(effect: RouteEffect)
}
