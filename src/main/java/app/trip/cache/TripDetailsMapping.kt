package app.trip.cache

import app.location.TripDetails
import app.support.UserUnitSystem
import com.valberex.core.trip.data.TripDetailsDto

/** A trip's details from the server in the user's units (UiHelpers.toTripSummary), under the name the trip details sync imports. */
internal fun toTripDetails(dto: TripDetailsDto, userUnit: UserUnitSystem): TripDetails = UiHelpers.toTripSummary(dto, userUnit)
