package map

import kotlinx.coroutines.flow.update
import navigation.Available
import navigation.BleConnected
import navigation.LocationState

/**
 * Turns each vehicle location state into the map info state: an available location gives the
 * time the vehicle last moved, a BLE connection marks the vehicle connected; any other state
 * clears both.
 */
internal class VehicleLocationUpdater(
    private val viewModel: MapInfoViewModel,
) : suspend (LocationState) -> Unit {
    override suspend fun invoke(state: LocationState) {
        viewModel.state.update {
            when (state) {
                is Available -> MapInfoState(lastMoved = state.lastMoved, isBleConnected = false)
                is BleConnected -> it.copy(isBleConnected = true)
                else -> MapInfoState(lastMoved = null, isBleConnected = false)
            }
        }
    }
}
