// Stands in for the vehicle SDK's merged action holder under its shrunk name l0.ActionHolder: the
// raw-value writer (registry lookup + pending-property use case) and the data sync use case's parts.
package l0

import properties.PlainPropertyValue
import properties.WriteError
import properties.WriteFailure
import properties.WriteResult
import properties.WriteSuccess
import unnamed.ActionSucceeded
import unnamed.DataSource
import unnamed.PendingPropertyUseCase
import unnamed.RegistryLookup
import unnamed.SettingDescriptor
import unnamed.WritableProperty
import values.ValueWriter

class ActionHolder : ValueWriter {
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    /** The data sync use case: the state handler and the firmware update coordinator, under [kind]. */
    constructor(kind: Int, stateHandler: handler.ConnectionHandler, coordinator: unnamed.FirmwareUpdateCoordinator) {
        this.kind = kind
        primary = stateHandler
        secondary = coordinator
    }

    /** The raw-value writer. */
    internal constructor(registry: RegistryLookup, pendingProperty: PendingPropertyUseCase) {
        kind = 0
        primary = registry
        secondary = pendingProperty
    }

    /**
     * Writes the raw bytes of [value] to the property [identifier], with the same failure codes as
     * the GATT writer: 3 unknown property, 5 not writable, 4 no write info, 7 the write failed.
     */
    override suspend fun write(identifier: String, value: PlainPropertyValue): WriteResult {
        val property = (primary as RegistryLookup).findByIdentifier(identifier)
            ?: return WriteFailure(WriteError(3))
        val writeInfo = when (property) {
            is DataSource -> property.writeInfo
            is SettingDescriptor -> property.writeInfo
            else -> return WriteFailure(WriteError(5))
        } ?: return WriteFailure(WriteError(4))
        val result = (secondary as PendingPropertyUseCase).storePendingProperty(WritableProperty(identifier, writeInfo, value.data))
        return if (result == ActionSucceeded) WriteSuccess else WriteFailure(WriteError(7))
    }
}
