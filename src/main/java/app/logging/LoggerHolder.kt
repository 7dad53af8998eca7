package app.logging

import timber.log.Timber

/** The app's logger: each call hands on to Timber. */
object LoggerHolder {
    /** The same logger, under the names its callers use. */
    val logger: LoggerHolder get() = this
    val instance: LoggerHolder get() = this
    val tree: LoggerHolder get() = this

    fun d(message: String) = Timber.d(message)

    fun debug(message: String? = null) = Timber.d(message)

    /** Logs [message] under [tag] at debug level. */
    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    /** Logs [message] under [tag] at warning level. */
    fun warn(tag: String, message: String) = Timber.tag(tag).w(message)

    fun e(error: Throwable) = Timber.e(error)

    fun error(message: String? = null) = Timber.e(message)

    fun log(message: String? = null) = Timber.d(message)

    /** Logs [message] under [tag] at the caller's [priority]. */
    fun log(priority: Int, tag: String, message: String) = Timber.tag(tag).log(priority, message)

    fun logError(message: String? = null) = Timber.e(message)

    fun logVerbose(message: String? = null) = Timber.v(message)

    /** Logs at the most verbose level. */
    fun all(message: String? = null) = Timber.v(message)
}
