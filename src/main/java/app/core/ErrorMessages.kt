package app.core

/** The error-message helpers (showThrowableMessage, ...) under the name the sign-in screen calls them. */
typealias ErrorMessages = app.util2.AppUtils
