package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils

/** Re-runs ComposeUtils.progressIndicator with the same size, color and defaults when its scope is invalidated. */
class IndicatorRestart(private val size: Float, private val color: Long, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.progressIndicator(size, color, composer, updateChangedFlags(changed or 1), defaults)
    }
}
