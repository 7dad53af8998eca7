// Stands in for Timber's static tree (the shrunk calls carry no message) under the name the merged task holder uses.
package logtree

import timber.log.Timber

object LogTree {
    @JvmStatic
    fun logError() = Timber.e(null as String?)

    @JvmStatic
    fun logDebug(args: Array<Any?>) = Timber.d(null as String?, *args)
}
