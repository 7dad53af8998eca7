/*
 * Connects firmware update observation and user actions to the UI. On construction it collects the
 * repository's update stream through a FirmwareUpdateStateCollector bound to this view model,
 * wrapped twice in ForwardingCollector, while state starts with no update. A Check action sends
 * UpdateIdle over a channel that the UI reads as eventFlow. An Install action logs an analytics
 * event and starts the firmware update service.
 */
package firmware.update

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.FirmwareUpdateInstallTapped
import app.route.ui.logAnalyticsEvent
import app.session.LoggerHolder
import collectors.FirmwareUpdateStateCollector
import com.valberex.core.firmware_update.presentation.FirmwareUpdateService
import firmware.domain.ObserveUpdateUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import platform.ServiceStarter
import unnamed.ForwardingCollector

/**
 * Exposes the available firmware update and handles the user's firmware update actions.
 */
class FirmwareUpdateViewModel(
    val observeFirmwareUpdateUseCase: ObserveUpdateUseCase,
    val serviceStarter: ServiceStarter,
) : ViewModel() {
    /**
     * A plain Channel() is a rendezvous channel, so a send waits until a collector of eventFlow
     * takes the event.
     */
    val events = Channel<FirmwareUpdateState>()
    /**
     * With receiveAsFlow, each event goes to only one collector, even if several collect
     * eventFlow.
     */
    val eventFlow: Flow<FirmwareUpdateState> = events.receiveAsFlow()

    val mutableState = MutableStateFlow(FirmwareUpdateAvailableState(update = null))
    val state: StateFlow<FirmwareUpdateAvailableState> = mutableState

    init {
        viewModelScope.launch {
            val collector = FirmwareUpdateStateCollector(this@FirmwareUpdateViewModel, 3)
            observeFirmwareUpdateUseCase.repository.observeUpdates()
                .collect(ForwardingCollector(ForwardingCollector(collector, 2), 1))
        }
    }

    fun handleAction(action: FirmwareUpdateAction) {
        action.toString()
        LoggerHolder.logger.logError()
        when (action) {
            // Sending can suspend, so it runs in a coroutine and handleAction returns at once.
            FirmwareUpdateButtonAction.Check -> viewModelScope.launch {
                events.send(FirmwareUpdateState.UpdateIdle)
            }

            FirmwareUpdateButtonAction.Install -> {
                logAnalyticsEvent(FirmwareUpdateInstallTapped.START)
                val context = serviceStarter.context
                context.startService(Intent(context, FirmwareUpdateService::class.java))
            }
        }
    }
}
