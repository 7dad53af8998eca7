// Stands in for Compose foundation's input method manager holder and its API 34 helper (stylus handwriting), under shrunk names.
package ambient

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Holds the [view] text input works on and gets its input method manager on first use. */
class AmbientContextLifecycleDelegate(@JvmField val view: View) {
    private val imm by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun manager(): InputMethodManager = imm
}

/** Starts stylus handwriting on a view (InputMethodManager.startStylusHandwriting, API 33 and later). */
object AmbientApi34 {
    @JvmStatic
    @android.annotation.SuppressLint("NewApi")
    fun start(manager: InputMethodManager, view: View) {
        manager.startStylusHandwriting(view)
    }
}
