package app.session

// The app's logger under the package the firmware update view model names it from.
typealias LoggerHolder = app.logging.LoggerHolder
