/*
 * Error event that wraps an ApiError; it is separate from app.consent.ui.ShowError.
 */
package app.consent.viewmodel

import app.session.ApiError

data class ShowError(val error: ApiError) : ErrorEvent
