package I6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport

/** The restart block of SerializationSupport.showConsentDialog: re-runs it with the captured arguments and [changed] flags, bit 0 forced on. */
class c_2(
    private val checked: Boolean,
    private val showBorder: Boolean,
    private val termsUrl: String,
    private val privacyUrl: String,
    private val actions: O6.i,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SerializationSupport.showConsentDialog(
            checked, showBorder, termsUrl, privacyUrl, actions, composer, updateChangedFlags(changed or 1)
        )
    }
}
