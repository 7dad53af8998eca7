package app.ui.state

/** The app's logger under the name the login view model imports. */
typealias LoggerHolder = app.logging.LoggerHolder
