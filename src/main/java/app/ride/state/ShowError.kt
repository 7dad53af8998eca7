/*
 * UI event carrying the API error that the collector passes to the error helper.
 */
package app.ride.state

import app.session.ApiError

data class ShowError(val error: ApiError) : UiEvent
