package app.connection.state

import app.ui.host.MultiTypeHolder
import com.valberex.core.app.presentation.BluetoothConnectionService
import kotlinx.coroutines.flow.Flow

/*
 * The Bluetooth connection service's use cases under the names its coroutines call them by; each
 * is one of the fields the service's injection fills.
 */

/** Whether a trip is being recorded: the service's WorkManager holder (connectionHelper). */
internal val BluetoothConnectionService.observeIsRecordingUseCase: MultiTypeHolder
    get() = connectionHelper

/** Whether Bluetooth is on, as the system's Bluetooth state monitor (connectionCoordinator) reports it. */
internal fun BluetoothConnectionService.observeIsBluetoothEnabledUseCase(): Flow<Boolean> =
    connectionCoordinator.stateFlow

/**
 * Disconnects from the module, clears the dashboard preferences and the subscriptions: the
 * device scanner's disconnect form (CmSdkTaskHolder over the CM SDK, the store holder and the
 * subscription DAO).
 */
internal suspend fun BluetoothConnectionService.disconnectFromModuleUseCase() {
    // The SDK's teardown also clears its connection data, so a later vehicle with the same serial
    // is connected to again.
    deviceScanner.disconnectDevice()
}
