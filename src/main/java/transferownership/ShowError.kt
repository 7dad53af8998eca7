/*
 * Wraps an ApiError as a RouteEvent so handleEffect can display it.
 */
package transferownership

import app.session.ApiError

data class ShowError(val error: ApiError) : RouteEvent
