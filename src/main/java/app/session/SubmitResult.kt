package app.session

/** The outcome of a vehicle-user call: the users on success, or an ApiError. */
typealias SubmitResult = SessionResult<*>
