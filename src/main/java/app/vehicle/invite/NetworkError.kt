package app.vehicle.invite

import app.session.ApiError

/**
 * The type Network error.
 *
 * @property error the api error
 */
data class NetworkError(val error: ApiError) : InvitationCodeFailure {
    /**
     * Prints as Network(...) rather than the class name.
     */
    override fun toString(): String = "Network(error=$error)"
}
