package app.presentation.screens

import S2.J_2
import com.valberex.core.app.presentation.navigation.AppRoute
import firmwareupdate.navigate

class FirmwareUpdateCollector(
    private val navController: J_2,
) : suspend (FirmwareUpdateStatus) -> Unit {

    /**
     * Only Idle leads to the Available route, popping this screen off the stack.
     */
    override suspend fun invoke(value: FirmwareUpdateStatus) {
        when (value) {
            FirmwareUpdateStatus.Idle -> {
                navController.navigate(AppRoute.FirmwareUpdate.Available, true)
            }
        }
    }
}
