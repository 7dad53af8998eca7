package app.units2

import app.analytics.TaggedValue
import app.analytics.UnitsKilometersTapped
import app.analytics.UnitsMilesTapped
import app.dragger.NavigationScreens
import app.model.DefaultReadOnlyCommand
import app.model.DistanceUnit
import app.model.MetricUnit
import app.route.ui.ComposeHelpers

class DistanceUnitSaver(
    private val distanceUnit: DistanceUnit,
    private val viewModel: UnitsViewModel
) {

    suspend fun invoke() {
        // Analytics are logged before the save, so a failed save still counts as a tap.
        val stat: TaggedValue = when (distanceUnit) {
            MetricUnit -> UnitsKilometersTapped
            DefaultReadOnlyCommand -> UnitsMilesTapped
        }
        ComposeHelpers.logAnalyticsEvent(stat)
        val repository = viewModel.prefs
        // Stored as "Metric" or "Imperial", e.g. DefaultReadOnlyCommand saves "Imperial".
        val units = when (distanceUnit) {
            MetricUnit -> "Metric"
            DefaultReadOnlyCommand -> "Imperial"
        }
        val action = repository.userUnitsSystemPreferences.distanceStore
        NavigationScreens.runSuspended(action, saveDistanceUnit(units))
    }
}
