package app.pairing

/**
 * Result of looking a vehicle up by its invitation code (VehicleLookupRepository): FetchSuccess,
 * InvalidUserResult or NetworkResult; Failure carries an ApiError.
 */
sealed interface FetchResult

/** The vehicle was found and stored. */
data object FetchSuccess : FetchResult
