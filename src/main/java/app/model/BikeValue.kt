package app.model

/** A value read from the vehicle: a reading, a setting or a piece of vehicle information. */
interface BikeValue
