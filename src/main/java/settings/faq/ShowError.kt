/*
 * Carries an ApiError as a Log2 effect, which is shown as an error message.
 */
package settings.faq

import app.session.ApiError

data class ShowError(val error: ApiError) : Log2
