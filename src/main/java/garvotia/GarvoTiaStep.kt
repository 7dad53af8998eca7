package garvotia

/** A one-off effect of the vehicle details step. */
sealed interface GarvoTiaStep
