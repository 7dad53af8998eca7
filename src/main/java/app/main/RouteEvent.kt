package app.main

/** Asks MainViewModel to navigate: handleAction sends [route] on to navigationEvents. */
class RouteEvent(val route: Route) : MainAction
