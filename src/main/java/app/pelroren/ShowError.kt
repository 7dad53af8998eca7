/*
 * Effect carrying an API error for showErrorMessage to present.
 */
package app.pelroren

import app.session.ApiError

data class ShowError(val error: ApiError) : PelroRenEffect
