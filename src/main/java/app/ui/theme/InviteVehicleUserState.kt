package app.ui.theme

import android.graphics.Bitmap

/**
 * UI state for the invite screen.
 */
data class InviteVehicleUserState(
    val invitationCode: String = "",
    val qrCode: Bitmap? = null,
    val isLoadingVisible: Boolean = true,
)
