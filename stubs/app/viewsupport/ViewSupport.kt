// Stands in for AndroidX core's view insets hooks under invented names: ViewCallbacks sets a view's
// insets animation callback, ViewListeners its apply-insets listener; each hands on to ViewCompat.
package app.viewsupport

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object ViewCallbacks {
    @JvmStatic
    fun setCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}

object ViewListeners {
    @JvmStatic
    fun setListener(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
