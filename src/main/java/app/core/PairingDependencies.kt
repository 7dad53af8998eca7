package app.core

/** The pairing dependencies that pairVehicleContinuation reads: the pairing repository. */
typealias PairingDependencies = app.repository.PairingRepository
