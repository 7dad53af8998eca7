package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * A one-argument composable's restart under its shrunk name: kind 11
 * SerializationSupport.showSettingsScreen. app.compose.screens.ActionContentLambda has the same
 * shape (and the other kinds) but is not in the build yet; once it is, this should become its alias.
 */
class c_2(private val argument: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            11 -> app.ui8.SerializationSupport.showSettingsScreen(
                argument as app.consent.viewmodel.NavActionHandler, composer, flags
            )
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
