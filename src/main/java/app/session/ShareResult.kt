package app.session

/**
 * The outcome of a call: Success with its data, or Error with its error (an ApiError for the
 * network and session calls).
 */
sealed interface ShareResult<out D, out E>

typealias SuccessResult<D> = Success<D>

typealias ErrorResult<E> = Error<E>

/** The outcome of a session call: its data, or an ApiError. */
typealias SessionResult<D> = ShareResult<D, ApiError>
