// Stands in for a tagged logger under the shrunk name m8.k_2: j is a debug line, x a warning with
// its throwable; both hand on to android.util.Log.
package m8

import android.util.Log

object k_2 {
    @JvmStatic
    fun j(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** An error line with its throwable. */
    @JvmStatic
    fun l(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    /** A warning line. */
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun x(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
