package app.trip.cache

import app.model.DistanceUnit
import app.model.ReadCommand
import app.model.SetCommand
import app.support.UserUnitSystem

// The user's units under the names the trip summary (UiHelpers.toTripSummary) reads them by.
val UserUnitSystem.elevationUnit: ReadCommand get() = altitude
val UserUnitSystem.distanceUnit: DistanceUnit get() = distance
val UserUnitSystem.speedUnit: SetCommand get() = speed
