package app.vehicle.invite

/** Implemented by InviteQrCodeError. */
sealed interface RemoteResult
