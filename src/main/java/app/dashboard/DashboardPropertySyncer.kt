package app.dashboard

import app.di.StoreHolder
import app.dragger.runSuspended
import app.mapping.toTelemetryKey
import app.properties.DashboardPropertyService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList

class DashboardPropertySyncer(
    private val dashboardPropertyPreferences: StoreHolder,
    private val dashboardSyncService: DashboardPropertyService
) {
    /**
     * toList waits for the flow to complete, so this never returns if the flow keeps emitting.
     * Null entries are dropped before mapping.
     */
    suspend fun refreshDashboardProperties() {
        val codes = dashboardSyncService.observeAvailableProperties()
            .filterNotNull()
            .toList()
            .map { it.toTelemetryKey() }

        // Codes are saved only after the full list has been collected.
        dashboardPropertyPreferences.store.runSuspended {
            savePropertiesBlock(codes)
        }
    }
}
