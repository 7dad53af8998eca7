package pairing

/** app.pairing.OngoingPairingSerialRepository, under the name some callers use. */
typealias OngoingPairingSerialRepository = app.pairing.OngoingPairingSerialRepository
