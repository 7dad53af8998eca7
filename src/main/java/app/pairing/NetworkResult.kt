/*
 * User result holding an API error, printed as Network(error=...).
 */
package app.pairing

import app.session.ApiError

data class NetworkResult(val error: ApiError) : UserResult {
    override fun toString(): String = "Network(error=$error)"
}
