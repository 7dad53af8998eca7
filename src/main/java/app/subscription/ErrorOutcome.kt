/*
 * Wraps an ApiError as a ProcessOutcome that prints as Error(error=...).
 */
package app.subscription

import app.session.ApiError

data class ErrorOutcome(
    val error: ApiError
) : ProcessOutcome {
    override fun toString(): String = "Error(error=$error)"
}
