package app.session

/** Why a network or session call failed: no signed-in user, or the exception it threw. */
sealed interface ApiError

/** The call needs a signed-in user and there is none. */
data object NoUserResult : ApiError

typealias UnknownResult = Unknown

/** An ApiError for a failure caught as a Throwable; an Error that is no Exception is wrapped. */
fun Throwable.toApiError(): ApiError = UnknownResult(this as? Exception ?: Exception(this))
