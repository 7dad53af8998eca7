package confirmation

import app.ui.theme.EventDispatcher
import vehicle.user.RouteEvent

/**
 * The vehicle user detail screen's two buttons (MapperKt.ShowDeviceScreen): kind 0 closes the
 * screen, kind 1 asks to confirm removing the user. [controller] is the screen's dispatcher to
 * VehicleUserDetailViewModel.
 */
class ConfirmationAction(
    private val controller: EventDispatcher,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller(RouteEvent.Close)
            1 -> controller(RouteEvent.EnableRemoveConfirm)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
