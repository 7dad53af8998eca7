package screens

import S2.J_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.presentation.screens.FirmwareUpdateScreenHost
import app.presentation.screens.FirmwareUpdateViewModel

/**
 * Re-runs a screen when its restart scope is invalidated; kind picks the screen.
 * Kind 2: FirmwareUpdateScreenHost.FirmwareUpdateScreen with the same controller and view model.
 */
class ScreenRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Bit 0 forces the screen to re-run when this restart lambda fires.
            2 -> FirmwareUpdateScreenHost.FirmwareUpdateScreen(first as J_2, second as FirmwareUpdateViewModel?, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
