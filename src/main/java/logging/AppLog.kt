package logging

/** The app's logger under the name the UI helpers use. */
typealias AppLog = app.logging.LoggerHolder
