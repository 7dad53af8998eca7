package app.support

/** The app's language under the name ActionCollector maps a stored code to (code, all, OTHER). */
typealias SupportOption = Language
