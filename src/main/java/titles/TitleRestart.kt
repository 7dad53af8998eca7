package titles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils

/** Re-runs an argument-less title when its scope is invalidated; kind 29 is ComposeUtils.titleText. */
class TitleRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            29 -> ComposeUtils.titleText(updateChangedFlags(changed or 1), composer)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
