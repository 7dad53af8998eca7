package handler

import app.ble.ConnectionStatus
import app.core.ConnectionMonitor
import ble.Unavailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The SDK component's connection handler, in the two forms AppComponent builds: the state
 * handler (createHandler: connection repository, translation resolver, connection state,
 * dispatchers, Bluetooth status) that publishes the link status, and the link handler that
 * createController hands the capture controller (connection state, device initializer, live
 * graph repository, launcher, region resolver). The status starts Unavailable until a status is
 * set.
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

    /** The link status; equal statuses are not re-emitted. */
    override fun observeState(): Flow<ConnectionStatus> = status.asStateFlow()

    /** Publishes a new link status to every observer. */
    fun setState(newStatus: ConnectionStatus) {
        status.value = newStatus
    }
}
