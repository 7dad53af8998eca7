package app.logging

/** The app's logger under the name the trip detail view model imports. */
typealias AppLog = LoggerHolder
