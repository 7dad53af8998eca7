package app.pair2

/** Implemented by Next. */
sealed interface NavigateEvent : RouteEvent
