package app.vehicle.invite

/** Implemented by NetworkError, InvalidRequest and QrCodeGenerationFailed. */
sealed interface InvitationCodeFailure : InvitationCodeResult
