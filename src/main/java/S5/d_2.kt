package S5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport
import app.ui9.UiHelper

/**
 * The restart block of a composable taking only a modifier, under its shrunk name (the compiled
 * form of app.ui5.ModifierLambda, which is not in the build yet): kind 1 re-runs
 * SerializationSupport.showLocationPermissionScreen, kind 4 UiHelper.placeholderIcon (ModifierLambda's
 * ShowDivider). Kind 3 (DurationUtils.Content) waits for its file, which is not compiled yet, and throws.
 */
class d_2(private val modifier: K0.r_2, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> SerializationSupport.showLocationPermissionScreen(modifier, composer, flags)
            4 -> UiHelper.placeholderIcon(modifier, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
