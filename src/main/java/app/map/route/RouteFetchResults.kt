package app.map.route

import navigation.NavigationRouteWithCost

/** A route search that found nothing (RouteSearchEngine's name for the idle state). */
val EmptyRouteResult: RouteState get() = IdleState.instance

/** A route search's routes, in the router's order (RouteSearchEngine's name for the success state). */
fun RouteFetchResult(routes: List<NavigationRouteWithCost>): RouteState = RoutesSuccess(ArrayList(routes))
