/*
 * Route event that carries an API error for the UI to display.
 */
package app.pair2

import app.session.ApiError

data class ShowError(
    val error: ApiError,
) : RouteEvent
