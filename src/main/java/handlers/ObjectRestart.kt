package handlers

import androidx.compose.runtime.Composer
import app.mapping.ShowPairingSection
import app.mapping.ShowRetryButton
import app.ui.theme.EventDispatcher
import ui2.ActionDispatcher

/**
 * Restart block of a composable that takes one captured argument: [kind] names the composable,
 * which is called again with [captured] and the caller's changed bits with bit 0 forced.
 */
class ObjectRestart(
    private val captured: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            8 -> ShowPairingSection(captured as EventDispatcher, composer, changed or 1)
            15 -> ShowRetryButton(captured as ActionDispatcher, composer, changed or 1)
            else -> throw IllegalStateException("No file builds ObjectRestart kind $kind")
        }
    }
}
