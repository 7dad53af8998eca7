package app.dashboard

import app.units.ObservePropertyUseCase
import app.di.StoreHolder
import app.core2.MultiAdapter

/**
 * Holds the use cases and preferences used by the dashboard.
 */
class DashboardDependencies(
    val observePropertyUseCase: ObservePropertyUseCase,
    val dashboardPropertyPreferences: StoreHolder,
    val settings: DashboardPropertySyncer,
    val observeAppPropertyUseCase: DashboardClockProperties,
    val dataSource: MultiAdapter,
)
