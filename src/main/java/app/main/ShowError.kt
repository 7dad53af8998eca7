/*
 * A MainEvent carrying the ApiError it was created with.
 */
package app.main

import app.session.ApiError

data class ShowError(
    val error: ApiError,
): MainEvent
