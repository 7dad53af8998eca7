// Stands in for a tagged logger under the shrunk name m8.k_2: j is a debug line, x a warning with
// its throwable; both hand on to android.util.Log. i and g, merged into the same class, are the
// stdlib's list builder (createListBuilder, build).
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

    /** A new list to build (buildList's builder). */
    @JvmStatic
    fun i(): MutableList<Any?> = ArrayList()

    /** The built list: [builder] as a read-only list of the element type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> g(builder: MutableList<*>): List<E> = java.util.Collections.unmodifiableList(builder) as List<E>
}
