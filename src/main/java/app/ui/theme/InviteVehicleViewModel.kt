/*
 * Requests an invitation code once when created, then exposes the result as screen state and
 * one-off effects. A successful result stores the code and QR image in both the private field and
 * the state, while a failure sends a Back carrying that failure. User events from the screen
 * either close it or, once a code exists, share or copy that code.
 */
package app.ui.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CopyAccessCode
import app.analytics.ShareAccessCode
import app.logging.LoggerHolder
import app.route.ui.logAnalyticsEvent
import app.ui.util.createChannel
import app.vehicle.invite.InvitationCodeFailure
import app.vehicle.invite.InviteQrCodeUseCase
import app.vehicle.invite.QrCodeSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Creates an invitation code and maintains the UI state and side effects for the invite screen.
 */
class InviteVehicleViewModel(
    private val createVehicleInvitationCodeUseCase: InviteQrCodeUseCase
) : ViewModel() {

    /**
     * Stays null until the use case succeeds, and share and copy send nothing while it is null.
     */
    private var invitationCode: String? = null

    private val effectChannel = createChannel<UiEffect>()
    /**
     * receiveAsFlow delivers each effect to only one collector.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(InviteVehicleUserState())
    val uiState: StateFlow<InviteVehicleUserState> = _uiState

    init {
        viewModelScope.launch {
            createVehicleInvitationCodeUseCase().also { result ->
                when (result) {
                    is InvitationCodeFailure -> effectChannel.send(Back(result))
                    is QrCodeSuccess -> {
                        invitationCode = result.code
                        _uiState.update { state ->
                            state.copy(
                                invitationCode = result.code,
                                qrCode = result.qrCode
                            )
                        }
                    }
                }
            }

            // Runs after either outcome, so the loading indicator is hidden on failure as well as
            // on success.
            _uiState.update { state -> state.copy(isLoadingVisible = false) }
        }
    }

    fun handleEvent(event: InviteEvent) {
        // Logs every event through logError before handling it.
        LoggerHolder.logger.logError(event.toString())
        when (event) {
            // Sends a Back with no failure, unlike the failure path in init.
            DismissEvent -> viewModelScope.launch { effectChannel.send(Back(null)) }
            ShareEvent -> viewModelScope.launch {
                logAnalyticsEvent(ShareAccessCode)
                invitationCode?.also { code -> effectChannel.send(ShareText(code)) }
            }
            CopyEvent -> viewModelScope.launch {
                logAnalyticsEvent(CopyAccessCode)
                invitationCode?.also { code -> effectChannel.send(SetClipboardText(code)) }
            }
        }
    }

}
