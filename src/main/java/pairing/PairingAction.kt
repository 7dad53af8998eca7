package pairing

import app.ui.theme.EventDispatcher
import vehicle.user.RouteEvent

/**
 * The remove-user confirmation dialog's buttons (MapperKt.ShowPairingSection): kind 0 confirms and
 * removes the user, kind 1 dismisses the dialog. [controller] is the screen's dispatcher to
 * VehicleUserDetailViewModel.
 */
class PairingAction(
    private val controller: EventDispatcher,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller(RouteEvent.RemoveUser)
            1 -> controller(RouteEvent.DismissRemoveConfirm)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
