package sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils

/**
 * Re-runs an argument-less ComposeUtils section when its scope is invalidated; kind picks it:
 * 0 hintText, 1 headerSection, 6 loadingSection, 7 footerText, 8 indicatorBox.
 */
class SectionRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ComposeUtils.hintText(flags, composer)
            1 -> ComposeUtils.headerSection(flags, composer)
            6 -> ComposeUtils.loadingSection(flags, composer)
            7 -> ComposeUtils.footerText(flags, composer)
            8 -> ComposeUtils.indicatorBox(flags, composer)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
