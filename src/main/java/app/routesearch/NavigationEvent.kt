package app.routesearch

/**
 * One-shot events from RouteSearchViewModel to the screen: navigation or an error to show.
 */
sealed interface NavigationEvent
