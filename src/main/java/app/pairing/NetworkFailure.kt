/*
 * PairResult case wrapping an ApiError; toString prints it as Network(error=...).
 */
package app.pairing

import app.session.ApiError

data class NetworkFailure(val error: ApiError) : PairResult {
    override fun toString(): String = "Network(error=$error)"
}
