// Adds to m8.k_2 (a tagged logger) k, an error line (the level is a guess from its message); it
// hands on to android.util.Log.
package m8

import android.util.Log

fun k_2.k(tag: String, message: String) {
    Log.e(tag, message)
}
