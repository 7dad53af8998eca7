package app.pairing

/** Result of pairing a vehicle by its serial (pairVehicleContinuation). */
sealed interface PairResult

/** The vehicle was paired and stored. */
data object PairSuccess : PairResult

/** The server answered 400. */
data object BadRequest : PairResult

/** The server answered 409. */
data object Conflict : PairResult
