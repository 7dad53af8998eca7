package app.ui.forgotpasswordreset

import timber.log.Timber

/** Logs an action of the reset-password screen by its text. */
internal fun logError(action: Any) = Timber.e(action.toString())
