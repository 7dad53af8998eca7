package unnamed

import kotlinx.coroutines.flow.update

/**
 * Cancels the connection scope, resets the connecting flag and clears the connection caches.
 */
class ConnectionCacheClearer(
    private val connectionScopeRepository: LatencyState,
    private val bluetoothConnectionRepository: ConnectingFlag,
    private val clearConnectionCachesUseCase: FirmwareCacheClearer,
) {
    suspend fun clearAll() {
        // The steps run in order, so the cache clear runs only if cancelScope and the flag reset
        // return without throwing.
        connectionScopeRepository.cancelScope()
        // Reset connecting flag
        bluetoothConnectionRepository.connecting.update { false }
        // Reset caches
        clearConnectionCachesUseCase()
    }
}
