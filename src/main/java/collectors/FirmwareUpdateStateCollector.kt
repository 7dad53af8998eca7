package collectors

import firmware.domain.FirmwareUpdate
import firmware.update.FirmwareUpdateAvailableState
import firmware.update.FirmwareUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the values of a view model's observed flow into its state; kind picks the view model.
 * Kind 3: the firmware update on offer (null for none) becomes FirmwareUpdateViewModel's state.
 */
class FirmwareUpdateStateCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val viewModel = owner as FirmwareUpdateViewModel
                // A null update still replaces the state, clearing any update shown before.
                viewModel.mutableState.value = FirmwareUpdateAvailableState(update = value as FirmwareUpdate?)
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
