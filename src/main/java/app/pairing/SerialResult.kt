package app.pairing

import app.session.ApiError

/**
 * Result of validating an invitation code or serial (SerialValidator): Success,
 * InvalidSerialResult, BadRequestResult, or ErrorResult with an ApiError.
 */
interface SerialResult

/** The code or serial is valid. */
data object Success : SerialResult

/** The server answered 400. */
data object BadRequestResult : SerialResult

/** The check failed with an error. */
data class ErrorResult(val error: ApiError) : SerialResult
