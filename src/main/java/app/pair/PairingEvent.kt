package app.pair

/** The event a screen's handler receives to start pairing (DispatchingCallback kind 18). */
object PairingEvent
