package callbacks

import com.valberex.core.map.presentation.screens.navigation.NavigationService

/**
 * NavigationService's actions by kind. Kind 24 stops the service (a guess from its use as the
 * foreground controller's stop action).
 */
class ServiceAction(
    private val service: NavigationService,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> service.stopSelf()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
