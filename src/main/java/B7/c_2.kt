package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.consent.ui.UnitCallback
import app.map.ui.ClearCacheRow
import app.map.ui.OfflineRegionRow

/**
 * A one-argument composable's restart under its shrunk name: [kind] picks the composable, re-run
 * with the captured argument and the flags, bit 0 forced on. Kinds 1 OfflineRegionRow, 11
 * SerializationSupport.showSettingsScreen, 19 UiHelper.formSubmitButton, 27 UiHelper.mainScreen
 * and 28 ClearCacheRow. app.compose.screens.ActionContentLambda
 * has the same shape (and the other kinds) but is not in the build yet; once it is, this should
 * become its alias.
 */
class c_2(private val argument: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> OfflineRegionRow(argument as UnitCallback, composer, flags)
            11 -> app.ui8.SerializationSupport.showSettingsScreen(
                argument as app.consent.viewmodel.NavActionHandler, composer, flags
            )
            19 -> app.ui9.UiHelper.formSubmitButton(argument as N7.a_2, composer, flags)
            27 -> app.ui9.UiHelper.mainScreen(argument as R4.t_2?, composer, flags)
            28 -> ClearCacheRow(argument as UnitCallback, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
