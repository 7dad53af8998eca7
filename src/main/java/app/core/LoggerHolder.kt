package app.core

/** The app's logger under the name PairViewModel (app.pair2) gives it. */
typealias LoggerHolder = app.logging.LoggerHolder
