package firmwareresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.firmware2.FirmwareUpdateResult
import firmwareupdate.ObserveFirmwareUpdateResultUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sync.SyncAction
import unnamed.CmSdkComponents
import unnamed.OngoingUpdate

/**
 * The running firmware update's view model (the Ongoing route's, the view model graph's kind 22),
 * holding what the graph hands it: the result store and the vehicle SDK (in [syncAction]).
 */
class FirmwareResultViewModel(
    @JvmField val resultStore: Any?,
    @JvmField val syncAction: Any?,
) : ViewModel() {
    /** The update's current step value (the upload's percent) while the SDK reports it ongoing, else null. */
    val progress: StateFlow<Int?> = ((syncAction as SyncAction).cmSdk as CmSdkComponents).observeCmFirmwareUpdateStatus()
        .map { (it as? OngoingUpdate)?.currentStep?.optionalValue }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The run's result once the update service has one: the Ongoing screen goes on to Success or Error with it. */
    val result: Flow<FirmwareUpdateResult> = (resultStore as ObserveFirmwareUpdateResultUseCase)().filterNotNull()
}
