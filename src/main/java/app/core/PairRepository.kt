package app.core

/** The pairing repository under the name the pair screen's view model uses. */
typealias PairRepository = app.repository.PairingRepository
