package logging

import timber.log.Timber

/** Logs the message that [message] builds at error level. */
fun logError(message: () -> Any?) = Timber.e(message().toString())
