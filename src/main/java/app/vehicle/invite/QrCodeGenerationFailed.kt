package app.vehicle.invite

/** The invitation code came back but could not be drawn as a QR code. */
data object QrCodeGenerationFailed : InvitationCodeFailure
