package pair.code

/** Show the unknown-error message. */
data object ShowGenericError : RouteEvent
