package app.home

/** The vehicle details were saved: leave the screen. */
data object DismissEvent : ErrorEvent

/** The camera permission needed to scan was not granted. */
data object RouteStepRunner : ErrorEvent
