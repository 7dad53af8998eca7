package app.presentation.screens

import S2.J_2
import com.valberex.core.app.presentation.navigation.AppRoute

class FirmwareUpdateCollector(
    private val navController: J_2,
) : suspend (FirmwareUpdateStatus) -> Unit {

    /**
     * Only Idle leads to a J_2.t call with the Available route and true; any other status returns
     * without doing anything.
     */
    override suspend fun invoke(value: FirmwareUpdateStatus) {
        when (value) {
            FirmwareUpdateStatus.Idle -> {
                J_2.t(navController, AppRoute.FirmwareUpdate.Available, true)
            }
        }
    }
}
