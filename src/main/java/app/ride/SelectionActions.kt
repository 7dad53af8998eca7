package app.ride

import app.dashboard.Speed
import kotlinx.coroutines.flow.Flow

/** The vehicle's speed as the dashboards show it. */
interface SelectionActions {
    fun uiState(): Flow<Speed>
}
