package route

/** A route session; [currentState] is its latest state. */
class RouteSession(@JvmField var currentState: Any?)
