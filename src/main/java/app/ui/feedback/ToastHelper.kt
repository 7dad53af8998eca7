package app.ui.feedback

import android.content.Context
import android.widget.Toast

/** Shows short messages as toasts in the given context. */
class ToastHelper(private val context: Context) {
    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
