/*
 * Applies a MainEvent to the host window and context. SecureState adds or clears FLAG_SECURE,
 * which keeps the window out of screenshots and non-secure displays. ShowError shows a short toast
 * with the error's message.
 */
package app.main

import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.util2.getErrorMessage

class SecureWindowEffect(private val window: Window?, private val context: Context) {

    suspend operator fun invoke(action: MainEvent) {
        when (action) {
            is SecureState -> {
                // With a null window, both branches do nothing.
                if (action.secure) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            is ShowError -> {
                Toast.makeText(context, context.getErrorMessage(action.error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
