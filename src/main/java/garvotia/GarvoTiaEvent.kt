package garvotia

/** An edit or action on the vehicle details step. */
sealed interface GarvoTiaEvent
