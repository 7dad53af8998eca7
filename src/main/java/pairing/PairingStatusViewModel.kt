package pairing

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the pairing is still syncing with the vehicle. */
data class PairingStatusState(val isSyncing: Boolean = false)

class PairingStatusViewModel : ViewModel() {
    val state = MutableStateFlow(PairingStatusState())
}
