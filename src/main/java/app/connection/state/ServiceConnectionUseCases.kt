package app.connection.state

import androidx.room.CoroutinesRoom
import app.mapping.toRideMode
import app.model.Permissions
import app.ride.state.EventHandler
import app.vehicle.CmSdkHolder
import com.valberex.core.app.presentation.BluetoothConnectionService
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import nodes.DocumentNode
import schema.EnumReading
import unnamed.ModuleConnection

/*
 * The rest of the Bluetooth connection service's use cases under the names its coroutines call
 * them by (see BluetoothConnectionServiceUseCases.kt), each over one of the fields the service's
 * injection fills.
 */

/**
 * The serial of the vehicle to connect to: the one being paired while a pairing runs, otherwise
 * the paired vehicle's (the service's vehicle pairing store, bluetoothStateMonitor); null when
 * neither exists. Re-read whenever the vehicle table changes.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun BluetoothConnectionService.observeVehicleSerialUseCase(): Flow<String?> {
    val store = bluetoothStateMonitor
    val dao = store.vehicleDao
    val tableChanges = CoroutinesRoom.createFlow(dao.database, false, arrayOf("VehicleEntity"), Callable { Unit })
    val pairedSerial = tableChanges.mapLatest { dao.firstVehicle()?.serial }
    return combine(store.ongoingPairingSerialRepository.state, pairedSerial) { ongoing, paired -> ongoing ?: paired }
        .distinctUntilChanged()
}

/** The serial of the module the SDK is connected to, null when none (the service's connectionRepository). */
internal fun BluetoothConnectionService.observeConnectedModuleSerialUseCase(): Flow<String?> =
    connectToModuleUseCase.moduleConnection.connectionData.map { it?.serial }.distinctUntilChanged()

/**
 * Whether [permission] is granted: the service's permission watcher (gattClientFactory, the
 * ProviderHolder over the clock that LocationService's observeLocationState reads the same way).
 */
internal fun BluetoothConnectionService.observePermissionStateUseCase(permission: Permissions): Flow<Boolean> =
    gattClientFactory.observe(permission)

/**
 * Reports every ride mode the vehicle gives to analytics: the "ride_mode" property, read as the
 * app's RideMode, goes to the service's property dependencies (deviceRepository) through
 * EventHandler's kind 6. Suspends while the property is observed.
 */
internal suspend fun BluetoothConnectionService.subscribeToRideModeUseCase() {
    val dependencies = deviceRepository
    dependencies.cmSdk.observeCmProperty("ride_mode")
        .map { state -> ((state as? DocumentNode)?.data as? EnumReading)?.let(::toRideMode) }
        .distinctUntilChanged()
        .collect(EventHandler(dependencies, 6))
}

/** Connects the SDK to a module by its serial: the service's connectionRepository's SDK connection. */
internal val BluetoothConnectionService.connectToModuleUseCase: ConnectToModuleUseCase
    get() = ConnectToModuleUseCase(connectionRepository)

internal class ConnectToModuleUseCase(val holder: CmSdkHolder) {
    /** The SDK's connection to a module (over its connect use case, the connection holder's controller), with its connect use case. */
    val moduleConnection: ModuleConnection get() = ModuleConnection(holder.cmSdk.connectionHolder.captureCallback!!)
}

/**
 * Promotes the service to the foreground while a trip is recorded and leaves the foreground when
 * it stops (EventHandler's kind 10).
 */
internal suspend fun BluetoothConnectionService.updateFloatingActionButton(isRecording: Boolean) {
    EventHandler(this, 10).emit(isRecording)
}
