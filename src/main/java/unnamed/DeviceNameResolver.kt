/*
 * Builds the device info for a connection request from its serial and a display name.
 */
package unnamed

import com.valberex.app.App
import com.valberex.app.R
import model.DeviceInfo
import registry.ObserverRegistry

class DeviceNameResolver(private val holder: ObserverRegistry) {
    suspend fun resolve(entries: List<ModuleEntity>, request: ConnectionData?, nameOverride: DeviceData?): DeviceInfo? {
        val serial = request?.serial ?: return null
        // The override's name comes first, then the first module entry with the same serial, then
        // the app's unknown string. A request with no serial gives null.
        val name =
            nameOverride?.name
                ?: entries.firstOrNull { it.serial == serial }?.name
                ?: (holder.app as App).getString(R.string.unknown)

        return DeviceInfo(serial, name)
    }
}
