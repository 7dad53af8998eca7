/*
 * Route event that carries an ApiError for the collector to display.
 */
package app.transfer

import app.session.ApiError

data class ShowError(val error: ApiError) : RouteEvent
