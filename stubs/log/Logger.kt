// Stands in for a library's level-checked logger under the invented name log.Logger: android.util.Log.
package log

import android.util.Log

object Logger {
    /** Log.isLoggable(tag, level). */
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    /** Log.d(tag, message). */
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
