package app.presentation.screens

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The firmware update success screen's view model: it hands the screen's one-off statuses on. */
@HiltViewModel
class FirmwareUpdateViewModel @Inject constructor() : ViewModel() {
    // Rendezvous channel: each status goes to the one collector of the screen.
    val eventChannel = Channel<FirmwareUpdateStatus>()
    val events: Flow<FirmwareUpdateStatus> = eventChannel.receiveAsFlow()
}
