package app.logging

/** The app's logger as a top-level value. */
val logger: LoggerHolder get() = LoggerHolder
