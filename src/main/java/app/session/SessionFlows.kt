package app.session

import app.dashboard.BatteryLevel
import kotlinx.coroutines.flow.Flow

/** The vehicle's battery level as the dashboards show it. */
interface SessionFlows {
    fun sessionState(): Flow<BatteryLevel>
}
