package app.myaccount

import app.session.ApiError

/**
 * Carries a failed request's ApiError to the screen for display.
 */
data class ShowError(val error: ApiError) : MyAccountEffect

/** ShowError under the name LoadRangeCoroutine sends it by. */
typealias ShowErrorEvent = ShowError
