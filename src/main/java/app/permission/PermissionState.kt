package app.permission

import app.model.Permissions
import app.state.PairingStateKey

/**
 * The permission sets whose granted state the Bluetooth connection service waits for, by the state
 * it waits for: [Granted] is the vehicle connection's Bluetooth set (PairingStateKey), which must be
 * granted before the service connects to a module.
 */
object PermissionState {
    @JvmField
    val Granted: Permissions = PairingStateKey
}
