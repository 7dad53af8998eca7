/*
 * Failed SubmitResult wrapping an ApiError; prints as Error(error=...).
 */
package app.validation

import app.session.ApiError

data class ErrorResult(
    val error: ApiError
) : SubmitResult {
    override fun toString(): String = "Error(error=$error)"
}
