package app.vehicle.invite

import app.session.ApiError

/**
 * The type Error.
 *
 * @property error the api error
 */
data class InviteQrCodeError(val error: ApiError) : RemoteResult {
    /**
     * Prints as Error(...) rather than the class name.
     */
    override fun toString(): String = "Error(error=$error)"
}
