/*
 * Clears focus, then reports FirstFocusAction to the callback when variant is 0, and
 * SecondFocusAction for any other variant.
 */
package app.focus

import androidx.compose.ui.focus.FocusManager
import app.consent.ui.ActionCallback
import garvotia.FirstFocusAction
import garvotia.SecondFocusAction

class FocusClearAction(
    val focusManager: FocusManager,
    val onAction: ActionCallback,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // In both branches focus is cleared before the callback runs.
                focusManager.clearFocus()
                onAction.invoke(FirstFocusAction)
            }
            else -> {
                focusManager.clearFocus()
                onAction.invoke(SecondFocusAction)
            }
        }
    }
}
