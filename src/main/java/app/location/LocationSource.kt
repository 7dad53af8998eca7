package app.location

/** The serial of the vehicle being paired (UserSessionSyncer's ongoingPairingSerialRepository), under the name ServiceProvider uses. */
typealias LocationSource = app.pairing.OngoingPairingSerialRepository
