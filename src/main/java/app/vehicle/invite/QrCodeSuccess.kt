package app.vehicle.invite

import android.graphics.Bitmap

/**
 * The type Success.
 *
 * @property code the code
 * @property qrCode the qr code image
 */
data class QrCodeSuccess(val code: String, val qrCode: Bitmap) : InvitationCodeResult {
    /**
     * Prints as Success(...). The bitmap shows via its own toString.
     */
    override fun toString(): String = "Success(code=$code, qrCode=$qrCode)"
}
