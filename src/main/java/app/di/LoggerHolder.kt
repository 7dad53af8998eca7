package app.di

/** The app's logger under the name the vehicle sync repository imports. */
typealias LoggerHolder = app.logging.LoggerHolder
