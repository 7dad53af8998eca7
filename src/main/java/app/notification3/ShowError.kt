/*
 * Event wrapping an ApiError, which ErrorHandlerJob shows as a message.
 */
package app.notification3

import app.session.ApiError

data class ShowError(val error: ApiError)
