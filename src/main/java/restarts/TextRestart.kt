package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils

/** Re-runs a one-text ComposeUtils function when its scope is invalidated: kind 21 primaryLine, kind 22 secondaryLine. */
class TextRestart(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            21 -> ComposeUtils.primaryLine(text, composer, flags)
            22 -> ComposeUtils.secondaryLine(text, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
