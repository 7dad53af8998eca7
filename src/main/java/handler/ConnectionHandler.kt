package handler

import app.ble.ConnectionStatus
import app.core.ConnectionMonitor
import ble.Unavailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.BluetoothStatusRepository
import unnamed.ConnectingFlag
import unnamed.FirmwareUpdateRepository
import unnamed.LoadingState
import unnamed.OngoingUpdate
import unnamed.StateResolver

/**
 * The SDK component's connection handler, in the two forms AppComponent builds: the state
 * handler (createHandler: connection repository, translation resolver, connection state,
 * dispatchers, Bluetooth status) that publishes the link status, and the link handler that
 * createController hands the capture controller (connection state, device initializer, live
 * graph repository, launcher, region resolver).
 */
class ConnectionHandler : ConnectionMonitor {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    private val status = MutableStateFlow<ConnectionStatus>(Unavailable)

    constructor(
        connectionRepository: unnamed.ConnectionRepository,
        translationResolver: unnamed.TranslationResolver,
        connectionState: core.ConnectionState,
        dispatcherSet: unnamed.DispatcherSet,
        syncTracker: unnamed.SyncTracker,
    ) {
        kind = 0
        first = connectionRepository
        second = translationResolver
        third = connectionState
        fourth = dispatcherSet
        fifth = syncTracker
    }

    internal constructor(
        connectionState: core.ConnectionState,
        initializer: unnamed.BleDeviceInitializer,
        liveGraphRepository: unnamed.LiveGraphRepository,
        connectionLauncher: unnamed.ConnectionLauncher,
        regionResolver: unnamed.RegionResolver,
    ) {
        kind = 1
        first = connectionState
        second = initializer
        third = liveGraphRepository
        fourth = connectionLauncher
        fifth = regionResolver
    }

    /**
     * The link status; equal statuses are not re-emitted. The state handler (kind 0) resolves it
     * with the first commit's StateResolver from its five parts: the module being connected
     * (core.ConnectionState kind 1), then the four flags. Which flag fills which slot is a
     * reading of StateResolver's branches, as no file shows the call: the connecting flag
     * (false: Searching), Bluetooth on (false: BluetoothDisabled), the device initializer's
     * set-up flag (false: Handshaking), a firmware update running (true: FirmwareUpdateOngoing).
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeState(): Flow<ConnectionStatus> = if (kind != 0) status.asStateFlow() else combine(
        (third as core.ConnectionState).observeModule(),
        (first as ConnectingFlag).connecting,
        (fifth as BluetoothStatusRepository).enabledState,
        (second as LoadingState).loading,
        (fourth as FirmwareUpdateRepository).state.map { it is OngoingUpdate },
        StateResolver(null) as suspend (Any?, Any?, Any?, Any?, Any?) -> ConnectionStatus,
    ).distinctUntilChanged()

    /** Publishes a new link status to every observer. */
    fun setState(newStatus: ConnectionStatus) {
        status.value = newStatus
    }
}
