/*
 * Navigation event carrying an ApiError that the screen shows as a snackbar.
 */
package app.routesearch

import app.session.ApiError

data class ShowError(
    val error: ApiError,
) : NavigationEvent
