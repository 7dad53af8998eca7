package A5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.ActionsPanel
import app.map.ui.NestedScrollContainer
import app.map.ui.StatusPanel
import app.ui8.SerializationSupport
import app.ui9.UiHelper

/**
 * The restart block of the two-argument composables: [kind] picks the composable (the one whose
 * restart scope builds it with that kind), which is recomposed with the captured [a] and [b] and
 * the captured [changed] flags, bit 0 forced on. Kind 16 (IntroComponents.ValueLabel) waits for
 * its file, which is not compiled yet, and throws.
 */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            4 -> ActionsPanel(a as K0.r_2, b as A6.k_2, composer, flags)
            14 -> UiHelper.stateForm(a as garvotia.GarvoTiaDataState, b as A6.j_2?, composer, flags)
            15 -> NestedScrollContainer(a as N7.a_2, b as G0.e_2, composer, flags)
            20 -> StatusPanel(a as Q5.e_2, b as A6.k_2, composer, flags)
            24 -> SerializationSupport.showActionButton(a as String, b as P0.e_2, composer, flags)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
