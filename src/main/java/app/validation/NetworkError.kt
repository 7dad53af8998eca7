/*
 * DeviceInfo for a failed activation, wrapping the ApiError; prints as Network(error=...).
 */
package app.validation

import app.session.ApiError

data class NetworkError(
    val error: ApiError
) : DeviceInfo {
    override fun toString(): String = "Network(error=$error)"
}
