package connectivity

import app.model.Permissions
import app.state.PairingStateKey

/** Whether the network is validated (Connected) or not (Disconnected). */
enum class ConnectionStatus { Connected, Disconnected }

/**
 * The permissions the permission prompt asks for: the vehicle connection's Bluetooth permissions
 * (a guess: no file says which set the prompt names).
 */
val RequiredPermissions: Permissions = PairingStateKey
