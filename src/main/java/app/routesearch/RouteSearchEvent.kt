package app.routesearch

/**
 * What the route search screen sends to RouteSearchViewModel.onEvent.
 */
sealed class RouteSearchEvent
