/*
 * Backs the firmware update error screen. It reads the error text from the navigation route, logs
 * an analytics event on creation and listens for update results. A Success or CheckRequested
 * result, or a StartUpdateCheck action, sends ScreenOpened through a channel that the route
 * collects to navigate away. Install runs the install use case in viewModelScope.
 */
package firmwareupdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.Events
import app.firmware2.FirmwareUpdateResult
import app.logging.logger
import app.tracking.logAnalyticsEvent
import com.valberex.core.app.presentation.navigation.AppRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FirmwareUpdateViewModel
@Inject
constructor(
    private val installUseCase: InstallFirmwareUpdateUseCase,
    private val observeResultUseCase: ObserveFirmwareUpdateResultUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Decoded from the saved state handle, so this view model expects to be created on the Error
    // destination; its error field seeds the UI state.
    private val errorRoute: AppRoute.FirmwareUpdate.Error =
        savedStateHandle.toRoute<AppRoute.FirmwareUpdate.Error>()

    // A rendezvous channel: send suspends until a collector receives the event, and each event
    // reaches only one collector.
    internal val event = Channel<FirmwareUpdateEvent>()
    val eventFlow = event.receiveAsFlow()

    internal val _state = MutableStateFlow(FirmwareUpdateErrorState(errorRoute.error))
    val uiState: StateFlow<FirmwareUpdateErrorState> = _state

    init {
        logAnalyticsEvent(Events.Otp.FirmwareUpdateErrorShown)
        viewModelScope.launch {
            // Collection runs in viewModelScope and stops when the view model is cleared.
            observeResultUseCase().collect { result ->
                when (result) {
                    FirmwareUpdateResult.Success -> {
                        event.send(FirmwareUpdateEvent.ScreenOpened)
                    }

                    FirmwareUpdateResult.CheckRequested -> {
                        event.send(FirmwareUpdateEvent.ScreenOpened)
                    }

                    // Failure and null leave the screen as it is, still showing the route's error.
                    FirmwareUpdateResult.Failure -> {}
                    null -> {}
                }
            }
        }
    }

    // Logs every action, then launches each command in viewModelScope, so the work is cancelled
    // when the view model is cleared.
    fun onAction(action: UserAction) {
        logger.all(action.toString())
        when (action) {
            FirmwareUpdateCommand.StartUpdateCheck -> {
                viewModelScope.launch {
                    event.send(FirmwareUpdateEvent.ScreenOpened)
                }
            }

            FirmwareUpdateCommand.Install -> {
                viewModelScope.launch {
                    installUseCase()
                }
            }
        }
    }
}
