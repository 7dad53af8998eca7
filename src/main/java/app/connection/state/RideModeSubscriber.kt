/*
 * Forwards a suspending ride-mode subscription to the connection service.
 */
package app.connection.state

import com.valberex.core.app.presentation.BluetoothConnectionService

internal class RideModeSubscriber(
    private val service: BluetoothConnectionService
) {
    suspend fun subscribe() {
        service.subscribeToRideModeUseCase()
    }
}
