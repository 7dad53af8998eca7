package V4

import app.ui.theme.DismissEvent
import app.ui.theme.InviteVehicleViewModel

/**
 * A no-argument callback under its shrunk name, holding one captured value; [kind] is the place
 * that builds it. Kind 23: the invite-vehicle sheet was dismissed (SharedHelpers.bottomSheetScreen's
 * onDismissRequest), which the view model hears as DismissEvent. No file shows the other bodies
 * yet, so each of those throws until it is written.
 */
class b_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (a as InviteVehicleViewModel).handleEvent(DismissEvent)
            else -> throw IllegalStateException("V4.b_2 kind $kind")
        }
    }
}
