package app.routesearch

/** A one-value callback of the route-search screen: the typed text, or the chosen destination. */
fun interface ScreenCallbacks {
    operator fun invoke(value: Any?)
}
