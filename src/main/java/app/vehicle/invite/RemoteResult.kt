package app.vehicle.invite

/** Implemented by InviteQrCodeError and the Java UsersSuccess (so not sealed: javac can't extend a Kotlin sealed type). */
interface RemoteResult
