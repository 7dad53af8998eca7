/*
 * Drives the device scan screen, keeping one PairScanState flow and a channel of one-shot effects
 * that EffectHandler consumes. startScan collects discovered modules into the state until
 * discovery ends or is cancelled. Tapping an item cancels the scan, shows loading, then connects
 * or pairs depending on the route and whether a user name is set. Each result becomes an effect.
 * Two collectors started in init also write the state through StateUpdater. So each write to
 * _state goes through update, copy or compareAndSet to keep the other fields current.
 */
package pair.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.ConnectWithAccessCodeTapped
import app.analytics.DeviceItemTapped
import app.analytics.PairWithAccessCodeTapped
import app.pairing.BadRequest
import app.pairing.CmController
import app.pairing.Conflict
import app.pairing.ConnectError
import app.pairing.ConnectRetry
import app.pairing.ConnectSuccess
import app.pairing.ConnectTimeout
import app.pairing.NetworkFailure
import app.pairing.PairSuccess
import app.pairing.UserNameChecker
import app.pairstate.PairingStateUseCase
import app.repository.PairingRepository
import app.router.Router
import app.session.BluetoothStateMonitor
import app.state.PairingStateKey
import app.route.ui.trackEvent
import com.valberex.core.pair.presentation.navigation.PairRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class PairScanViewModel(private val getBondedDevicesUseCase: CmController, private val pairingRepository: PairingRepository, private val router: Router, private val observeIsBluetoothEnabledUseCase: BluetoothStateMonitor, private val pairingStateUseCase: PairingStateUseCase, private val isUserNameSetUseCase: UserNameChecker, savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField internal var hasPendingNavigation: Boolean = false
    /**
     * Holds the discovery collector so that tapping an item can stop the scan; startScan sets it
     * again each time it runs.
     */
    @JvmField internal var scanJob: Job? = null
    internal val _state: MutableStateFlow<PairScanState> = MutableStateFlow(PairScanState(false, emptyList(), false, false, false))
    /** The same state under the name and shrunk type the Java collectors (StateUpdater) read it by. */
    @JvmField internal val uiState: Wf.y0_2 = Wf.l0_2.of(_state)
    val state: StateFlow<PairScanState> = _state
    /**
     * A rendezvous channel: send suspends until the collector takes the effect, and receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _effects: Channel<PairEffect> = Channel()
    val effects: Flow<PairEffect> = _effects.receiveAsFlow()
    /**
     * Read once; shouldPair picks between pairing and connecting and picks the analytics event for
     * the access code.
     */
    private val scanRoute: PairRoute.Scan = savedStateHandle.toRoute<PairRoute.Scan>()

    /**
     * Both collectors run for the ViewModel's lifetime and change their own error flag
     * (StateUpdater); a granted permission with Bluetooth on starts a scan.
     */
    init {
        viewModelScope.launch {
            observeIsBluetoothEnabledUseCase.stateFlow.collect(StateUpdater(this@PairScanViewModel, 0))
        }

        viewModelScope.launch {
            pairingStateUseCase.observe(PairingStateKey).collect(StateUpdater(this@PairScanViewModel, 1))
        }
    }

    /**
     * Runs in the caller's coroutine and returns only after the matching effect has been received.
     */
    suspend fun connectDevice(serial: String) {
        val pairResult = this.router.connect(serial)
        when (pairResult) {
            is ConnectError -> this._effects.send(ShowError(pairResult.error))
            // ConnectSuccess sends GetServiceCharacteristicUseCase, which EffectHandler shows as a
            // snackbar.
            ConnectSuccess -> this._effects.send(GetServiceCharacteristicUseCase)
            ConnectTimeout -> this._effects.send(BluetoothDisabledEffect)
            ConnectRetry -> this._effects.send(Next(serial))
        }
    }

    suspend fun pairDevice(serial: String) {
        // The pairing call runs on Dispatchers.IO in its own scope, and await suspends the caller
        // until it returns.
        val pairResult = CoroutineScope(Dispatchers.IO).async {
            pairingRepository.pair(serial)
        }.await()
        when (pairResult) {
            is PairSuccess -> this._effects.send(PairedNavigation)
            is NetworkFailure -> this._effects.send(ShowError(pairResult.error))
            Conflict -> this._effects.send(GetServiceCharacteristicUseCase)
            BadRequest -> this._effects.send(BluetoothDisabledEffect)
        }
    }

    /**
     * Every event is logged before it is dispatched; ScanRequested runs synchronously, the other
     * two launch in viewModelScope.
     */
    fun onEvent(event: RouteEvent) {
        Timber.d(event.toString())
        when (event) {
            is ScanRequested -> startScan()
            is ItemClicked -> viewModelScope.launch {
                trackEvent(DeviceItemTapped)
                // While loading is true, startScan will not begin a new scan.
                _state.update { it.copy(isLoadingVisible = true) }
                // Cancelling ends the discovery flow, so its onCompletion sets isScanOngoing back
                // to false.
                scanJob?.cancel()
                // Pair only when the route asks for it and a user name is set; otherwise connect.
                if (!scanRoute.shouldPair) {
                    connectDevice(event.item.serial)
                } else if (isUserNameSetUseCase.hasUserName()) {
                    pairDevice(event.item.serial)
                } else {
                    connectDevice(event.item.serial)
                }
                // Runs only after connectDevice or pairDevice has returned, so loading stays
                // visible until the effect has been taken.
                _state.update { it.copy(isLoadingVisible = false) }
            }
            // Sends no state change; only tracks the tap and asks for navigation.
            AccessCodeClicked -> viewModelScope.launch {
                if (scanRoute.shouldPair) {
                    trackEvent(PairWithAccessCodeTapped.EXISTING_USER_ACCESS_CODE)
                } else {
                    trackEvent(ConnectWithAccessCodeTapped)
                }
                _effects.send(AccessCodeNavigation)
            }
        }
    }

    fun startScan() {
        val stateFlow = this._state
        // A scan is not started while one is running or a device is being handled.
        if (!stateFlow.value.isScanOngoing && !stateFlow.value.isLoadingVisible) {
            // Sets isScanOngoing without losing a write made by another collector. If the value
            // changes between the read and the set, compareAndSet fails and the loop reads again.
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(isScanOngoing = true))) {
                    break
                }
            }
            viewModelScope.launch {
                // scanJob is the inner job, so cancelling it stops discovery but leaves the outer
                // coroutine to finish.
                scanJob = launch {
                    // onCompletion runs on normal end, failure or cancellation, so a new scan can
                    // always start afterwards. Each emitted list replaces bluetoothModules whole.
                    getBondedDevicesUseCase.startDiscovery()
                        .onCompletion { _state.update { it.copy(isScanOngoing = false) } }
                        .collect { bluetoothModules ->
                            _state.update { it.copy(bluetoothModules = bluetoothModules) }
                        }
                }
            }
        }
    }
}
