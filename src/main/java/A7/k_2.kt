package A7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.consent.viewmodel.NavActionHandler
import app.ui8.SerializationSupport

/**
 * The restart block of the paywall screen under its shrunk name: both kinds (0 from its early
 * return while the state is not ready, 1 from its common ending) re-run
 * SerializationSupport.showPaywallScreen with [changed] flags, bit 0 forced on.
 * app.consent.viewmodel.MessageLambda has the same shape but is not in the build yet; once it is,
 * this should become its alias.
 */
class k_2(private val handler: NavActionHandler, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> SerializationSupport.showPaywallScreen(handler, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
