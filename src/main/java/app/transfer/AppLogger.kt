package app.transfer

/** The app's logger under the name the transfer view model uses. */
typealias AppLogger = app.logging.LoggerHolder
