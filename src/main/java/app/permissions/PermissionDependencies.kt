/*
 * Bundles the App context with a DeviceInfo instance held as permissionRepository.
 */
package app.permissions

import app.device.DeviceInfo
import com.valberex.app.App

class PermissionDependencies(
    val context: App,
    val permissionRepository: DeviceInfo,
)
