package app.detail

import app.session.ApiError

/**
 * Emitted when a request fails with an API error.
 */
internal data class ShowError(val error: ApiError) : ShareState
