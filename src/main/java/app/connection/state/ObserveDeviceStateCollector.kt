/*
 * Merges four service flows, vehicle serial, connected module serial, Bluetooth enabled and
 * permission granted, and runs DisconnectOnAddressChange on each combined emission. collect
 * suspends for as long as the combined flow runs, and connection attempts are launched in the
 * scope passed in.
 */
package app.connection.state

import app.permission.PermissionState
import com.valberex.core.app.presentation.BluetoothConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class ObserveDeviceStateCollector(
    private val service: BluetoothConnectionService
) {
    suspend fun collect(scope: CoroutineScope) {
        val vehicleSerialFlow = service.observeVehicleSerialUseCase()
        val moduleSerialFlow = service.observeConnectedModuleSerialUseCase()
        val bluetoothEnabledFlow = service.observeIsBluetoothEnabledUseCase()
        // Asks for the flow that tracks whether the permission state is Granted.
        val permissionGrantedFlow = service.observePermissionStateUseCase(PermissionState.Granted)
        // Re-evaluates the connection whenever any of the four inputs changes.
        combine(
            vehicleSerialFlow,
            moduleSerialFlow,
            bluetoothEnabledFlow,
            permissionGrantedFlow
        ) { vehicleSerial, moduleSerial, isBluetoothEnabled, isPermissionGranted ->
            DisconnectOnAddressChange(service, scope).invoke(
                vehicleSerial,
                moduleSerial,
                isBluetoothEnabled,
                isPermissionGranted
            )
        }.collect()
    }
}
