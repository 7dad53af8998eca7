package S5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport

/**
 * The restart block of the modifier-only composables under its shrunk name: re-runs the one its
 * [kind] picks with the captured modifier and [changed] flags, bit 0 forced on (1
 * SerializationSupport.showLocationPermissionScreen). app.ui5.ModifierLambda has the same shape but
 * is not in the build yet; once it is, this should become its alias.
 */
class d_2(private val modifier: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> SerializationSupport.showLocationPermissionScreen(modifier as K0.r_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
