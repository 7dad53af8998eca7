/*
 * FetchResult case that wraps the ApiError explaining a failed outcome.
 */
package app.pairing

import app.session.ApiError

data class Failure(val error: ApiError) : FetchResult
