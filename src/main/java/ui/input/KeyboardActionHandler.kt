/*
 * Compose keyboard-action callback that calls onAction once, whatever actionKind holds, and
 * ignores the scope.
 */
package ui.input

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(val onAction: Function0<Unit>, val actionKind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) = when (actionKind) {
        0 -> onAction()
        1 -> onAction()
        else -> onAction()
    }
}
