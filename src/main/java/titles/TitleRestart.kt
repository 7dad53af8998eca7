package titles

import androidx.compose.runtime.Composer
import app.common.ComposeUtils
import app.mapping.ShowEmptyMessage

/**
 * Restart block of a composable with no arguments of its own: [kind] names the composable, which
 * is called again with the caller's changed bits with bit 0 forced.
 */
class TitleRestart(
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            25 -> ShowEmptyMessage(changed or 1, composer)
            29 -> ComposeUtils.titleText(changed or 1, composer)
            else -> throw IllegalStateException("No file builds TitleRestart kind $kind")
        }
    }
}
