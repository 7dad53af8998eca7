package X4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/**
 * The restart block of an image composable under its shrunk name: re-runs it with the same
 * arguments and defaults when its scope is invalidated; kind 2 is UiHelper.remoteImage(url, onClick).
 */
class b_2(private val changed: Int, private val defaults: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> UiHelper.remoteImage(first as String, second as If.a_2?, composer, updateChangedFlags(changed or 1), defaults)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
