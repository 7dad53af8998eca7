package app.vehicle.invite

/** Implemented by QrCodeSuccess and InvitationCodeFailure. */
sealed interface InvitationCodeResult
