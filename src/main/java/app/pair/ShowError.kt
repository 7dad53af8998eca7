/*
 * Effect that carries an ApiError for the collector to display.
 */
package app.pair

import app.session.ApiError

data class ShowError(val error: ApiError) : UiEffect
