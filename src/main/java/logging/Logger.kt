package logging

/** The app's logger under the name the trip recording worker uses. */
typealias Logger = app.logging.LoggerHolder
