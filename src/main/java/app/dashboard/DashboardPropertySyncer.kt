/*
 * Reads the available dashboard properties once, maps each to a telemetry key, and saves that list
 * through the StoreHolder's store.
 */
package app.dashboard

import app.di.StoreHolder
import app.dragger.runSuspended
import app.mapping.toTelemetryKey
import app.properties.DashboardPropertyService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class DashboardPropertySyncer(
    private val dashboardPropertyPreferences: StoreHolder,
    private val dashboardSyncService: DashboardPropertyService
) {
    /**
     * Only the first non-null list is taken, as the flow keeps emitting while connected.
     */
    suspend fun refreshDashboardProperties() {
        // An empty list still passes the filter and is saved; if the flow ends having emitted only
        // nulls, first throws NoSuchElementException.
        val codes = dashboardSyncService.observeAvailableProperties()
            .filterNotNull()
            .first()
            .map { it.toTelemetryKey() }

        dashboardPropertyPreferences.store.runSuspended {
            savePropertiesBlock(codes)
        }
    }
}
