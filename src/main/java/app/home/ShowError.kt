/*
 * Error event that wraps an ApiError, such as the one from a failed vehicle update.
 */
package app.home

import app.session.ApiError

data class ShowError(val error: ApiError) : ErrorEvent
