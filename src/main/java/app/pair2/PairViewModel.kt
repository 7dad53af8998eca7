/*
 * Turns scanned QR values into one-shot route events and a loading state for the pairing screen.
 * onEvent is the entry point. A scan sets loading, then a coroutine either validates the code as
 * an invitation or looks it up for pairing, depending on the route's shouldPair flag and whether a
 * user name is set. Each outcome is tracked where relevant and mapped to a RouteEvent sent through
 * a channel that the UI reads from events. On failure the coroutine waits before clearing loading,
 * so the error is shown before another scan is accepted.
 */
package app.pair2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.CodeAccepted
import app.analytics.InvalidCode
import app.analytics.PairDismissed
import app.analytics.QrCodeScanned
import app.core.LoggerHolder
import app.data.UserNameStore
import app.model.CameraPermission
import app.pairing.BadRequestResult
import app.pairing.ErrorResult
import app.pairing.FetchSuccess
import app.pairing.InvalidSerialResult
import app.pairing.InvalidUserResult
import app.pairing.NetworkResult
import app.pairing.NoUserResult
import app.pairing.SerialValidator
import app.pairing.Success
import app.pairing.UserNameChecker
import app.pairing.UserResult
import app.pairing.VehicleLookupRepository
import app.tracking.track
import com.valberex.core.pair.presentation.navigation.PairRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PairViewModel(
    private val validateInvitationCodeUseCase: SerialValidator,
    private val pairWithCodeUseCase: VehicleLookupRepository,
    private val userNameStore: UserNameStore,
    private val isUserNameSetUseCase: UserNameChecker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    //Events
    private val _events = Channel<RouteEvent>()

    val events: Flow<RouteEvent> = _events.receiveAsFlow()

    private val _state = MutableStateFlow(SubmitResult(false, submitEnabled = true))

    //State flows
    val state: StateFlow<SubmitResult> = _state
    /**
     * Typed navigation arguments decoded from the saved state; shouldPair decides which use case a
     * scan goes to.
     */
    private val route = savedStateHandle.toRoute<PairRoute.Qr>()

    init {
        viewModelScope.launch {
            userNameStore.observe(CameraPermission.INSTANCE).collect {
            }
        }
    }

    /**
     * Reached only when the route asks to pair and a user name is already set. A successful lookup
     * sends PairingCompleted and returns at once.
     */
    suspend fun pairWithCode(serial: String) {
        val result = pairWithCodeUseCase.lookupVehicle(serial)

        when (result) {
            is UserResult -> {
                when (result) {
                    is InvalidUserResult -> {
                        InvalidCode.track()
                        sendEvent(NetworkErrorEvent)
                    }
                    NoUserResult -> sendEvent(UnknownErrorEvent)
                    is NetworkResult -> sendEvent(ShowError(result.error))
                }
            }
            FetchSuccess -> {
                CodeAccepted.track()
                sendEvent(PairingCompleted)
                // Success skips the delay below
                return
            }
        }

        // Runs only on failure. The caller clears loading after this returns, so loading stays
        // true for the whole delay and new scans are dropped meanwhile.
        delay(ErrorDisplayDelay)
    }

    /**
     * Used when no pairing is needed or no user name exists yet. A valid code moves on with Next,
     * which carries the same code.
     */
    private suspend fun validateInvitationCode(invitationCode: String) {
        val result = validateInvitationCodeUseCase.validateSerial(invitationCode)

        when (result) {
            BadRequestResult -> sendEvent(UnknownErrorEvent)
            is ErrorResult -> sendEvent(ShowError(error = result.error))
            is InvalidSerialResult -> {
                InvalidCode.track()
                sendEvent(NetworkErrorEvent)
            }
            Success -> {
                CodeAccepted.track()
                sendEvent(Next(invitationCode))
                // Success skips the delay below
                return
            }
        }

        delay(ErrorDisplayDelay)
    }

    fun onEvent(event: PairEvent) {
        LoggerHolder.logger.debug(event.toString())

        when (event) {
            is QrCodeFound -> {

                // A scan that arrives while an earlier one is still loading is ignored, so scans
                // never overlap.
                if (_state.value.loading) return
                _state.update { it.copy(loading = true) }
                viewModelScope.launch {
                    QrCodeScanned.track()
                    // Validation runs unless the route asks to pair and a user name already
                    // exists; only that combination pairs the code directly.
                    if (!route.shouldPair) {
                        validateInvitationCode(
                            invitationCode = event.value,
                        )
                    } else if (!isUserNameSetUseCase.hasUserName()) {
                        validateInvitationCode(
                            invitationCode = event.value,
                        )
                    } else {
                        pairWithCode(event.value)
                    }
                    // Reached after either path returns, including its error delay, so loading
                    // covers the whole attempt.
                    _state.update { it.copy(loading = false) }
                }
            }
            DismissEvent -> {
                viewModelScope.launch {
                    PairDismissed.track()
                    sendEvent(DeviceInfo)
                }
            }
            is ScanFailedEvent -> {
                viewModelScope.launch {
                    sendEvent(RetryEvent)
                }
            }
        }
    }

    private suspend fun sendEvent(event: RouteEvent) {
        _events.send(event)
    }
}
