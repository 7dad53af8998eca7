package app.core

import app.ble.ConnectionStatus
import kotlinx.coroutines.flow.Flow

/** The vehicle link's status (Connected, Searching, FirmwareUpdateOngoing, ...) as the SDK resolves it. */
interface ConnectionMonitor {
    fun observeState(): Flow<ConnectionStatus>
}
