package app.vehicle.invite

/** A users load or removal result (UsersSuccess or InviteQrCodeError) under the name the users screen gives it. */
typealias PelroRenResult = RemoteResult
