package app.common

/** The app's logger under the name the navigation view model uses. */
typealias Logger = app.logging.LoggerHolder
