package app.vehicle.invite

/** Implemented by NetworkError. */
sealed interface InvitationCodeFailure
