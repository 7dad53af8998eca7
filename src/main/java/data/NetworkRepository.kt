package data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The network status NetworkStatusService keeps (NetworkStatusObserver stores each change): true while offline. */
class NetworkRepository {
    private val offline = MutableStateFlow(false)

    /** The last stored status. */
    val isOffline: StateFlow<Boolean> = offline.asStateFlow()

    fun updateNetworkStatus(isOffline: Boolean) {
        offline.value = isOffline
    }
}
