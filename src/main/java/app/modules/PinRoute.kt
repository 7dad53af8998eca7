package app.modules

/** The PIN step's back event under the name EventAction's index 2 (a no-argument callback) sends. */
typealias PinRoute = PinBack
