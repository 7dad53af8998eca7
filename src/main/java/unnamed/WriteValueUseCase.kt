/*
 * Writes a property value to the module. It first reads the current connection state, then picks a
 * writer by the value's kind. Every result is logged before it is returned.
 */
package unnamed

import app.ble.ConnectedState
import app.ble.FirmwareUpdateState
import app.core.ConnectionMonitor
import app.tasks.DispatchHolder
import app.tasks.SwitchTask
import kotlinx.coroutines.flow.first
import properties.DescriptorPropertyValue
import properties.GattPropertyValue
import properties.PlainPropertyValue
import properties.PropertyValue
import properties.WriteError
import properties.WriteFailure
import properties.WriteResult
import properties.WriteSuccess
import values.ValueWriter

class WriteValueUseCase(
    private val gattWriter: DispatchHolder,
    private val descriptorWriter: SwitchTask,
    private val valueWriter: ValueWriter,
    private val connection: ConnectionMonitor

) {
    suspend fun writeValue(identifier: String, value: PropertyValue): WriteResult {
        // Only the first emitted state is taken. A state change during the write isn't rechecked.
        val status = connection.observeState().first()
        val result =  when {
            // The firmware-update check comes before the connected check, so it keeps its own
            // message. Both failures use code 2.
            status is FirmwareUpdateState -> WriteFailure(WriteError("Writing values during an ongoing firmware update is not allowed", 2))
            status !is ConnectedState -> WriteFailure(WriteError("Module is not connected", 2))
            else -> {
                // GATT, plain and descriptor values each go to their own writer.
                when (value) {
                    is GattPropertyValue -> gattWriter.setProperty(identifier, value)
                    is PlainPropertyValue -> valueWriter.write(identifier, value)
                    is DescriptorPropertyValue -> descriptorWriter.setPropertyValue(identifier, value)
                }
            }
        }
        when (result) {
            is WriteFailure -> logError("Writing value $value to $identifier failed: ${result.error}")
            WriteSuccess -> logInfo("Writing value $value to $identifier succeeded")
        }
        return result
    }

}
