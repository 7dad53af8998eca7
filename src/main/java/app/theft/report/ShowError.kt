/*
 * Route event carrying an ApiError for the screen to show.
 */
package app.theft.report

import app.session.ApiError

data class ShowError(val error: ApiError) : RouteEvent
