package app.subscription

/** The setting was written. */
data object UpdateSuccess : UpdateOutcome

typealias WriteInfo = UpdateSuccess
