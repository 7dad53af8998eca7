package app.vehicle.invite

/** Implemented by QrCodeSuccess. */
sealed interface InvitationCodeResult
