/*
 * Forwards each offline-status value from the network monitor to the connectivity observer until
 * cancelled.
 */
package app.connection.state

import com.valberex.core.app.presentation.NetworkStatusService
import kotlinx.coroutines.flow.collectLatest

class NetworkStatusObserver(private val service: NetworkStatusService) {

	suspend fun observeNetworkStatus() {
		// collectLatest cancels an unfinished update once a newer status arrives.
		service.networkMonitor.observeIsOffline()
			.collectLatest { networkStatus ->
				service.connectivityObserver.updateNetworkStatus(networkStatus)
			}
	}
}
