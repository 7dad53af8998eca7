package route

/**
 * A route event the navigation screen's view model receives (StateCollector's route events): the
 * routes it carries, which the view model keeps for ShowRoutes and publishes as its signal.
 */
class RouteEventData(@JvmField val routes: List<Any?>)
