package app.routesearch

/**
 * Empties the search text and the suggestions.
 */
data object ClearSearch : RouteSearchEvent()
