package app.pairing

/**
 * Result of looking a vehicle up by its invitation code (VehicleLookupRepository): FetchSuccess,
 * a UserResult, UnknownResult, or Failure with an ApiError.
 */
interface FetchResult

/** The vehicle was found and stored. */
data object FetchSuccess : FetchResult

/** The lookup failed for a reason that is not shown to the user. */
data object UnknownResult : FetchResult
