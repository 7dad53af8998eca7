package app.connection.state

import com.valberex.core.app.presentation.BluetoothConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DisconnectOnAddressChange(
    private val service: BluetoothConnectionService,
    private val scope: CoroutineScope
) {
    // Disconnects once the vehicle serial is gone; otherwise connects to a vehicle
    // serial that differs from the connected module's serial.
    suspend operator fun invoke(
        vehicleSerial: String?,
        moduleSerial: String?,
        isBluetoothEnabled: Boolean,
        isPermissionGranted: Boolean
    ) {
        if (vehicleSerial == null) {
            // Only a connected module needs disconnecting; when both serials are null nothing
            // happens.
            if (moduleSerial != null) {
                service.disconnectFromModuleUseCase()
            }
        } else if ((moduleSerial == null || moduleSerial != vehicleSerial) && isBluetoothEnabled && isPermissionGranted) {
            // Connecting runs in its own coroutine on the given scope, so invoke returns without
            // waiting for it.
            scope.launch { ModuleConnector(service, vehicleSerial).connectToModule() }
        }
    }
}
