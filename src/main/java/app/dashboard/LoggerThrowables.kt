package app.dashboard

import app.logging.LoggerHolder
import timber.log.Timber

/** Logs a caught failure at info level. */
internal fun LoggerHolder.logInfo(error: Throwable) = Timber.i(error)

/** Logs a caught failure at the most verbose level. */
internal fun LoggerHolder.logVerbose(error: Throwable) = Timber.v(error)
