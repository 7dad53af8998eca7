package app.session

/** A session call's outcome (its data or an ApiError) under the name the vehicle sync repository gives it. */
typealias ListenLifecycle<D> = SessionResult<D>
