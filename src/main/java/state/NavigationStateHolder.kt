package state

import app.network.NetworkConfig
import kotlinx.coroutines.flow.MutableStateFlow
import navigationcore.NavigationSession

/**
 * NavigationService's running state: the session being navigated, when it started and the routes
 * last set on it. [networkConfig] gives the session the state belongs to.
 */
class NavigationStateHolder(@JvmField val networkConfig: NetworkConfig) {
    val session = MutableStateFlow<NavigationSession?>(null)

    /** Milliseconds since the epoch at which the current session was first seen, or null. */
    val startedAt = MutableStateFlow<Long?>(null)

    val routes = MutableStateFlow<List<*>>(emptyList<Any?>())
}
