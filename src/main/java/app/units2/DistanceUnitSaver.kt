package app.units2

import app.analytics.TaggedValue
import app.analytics.UnitsKilometersTapped
import app.analytics.UnitsMilesTapped
import app.dragger.NavigationScreens
import app.model.ImperialUnit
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
            MetricUnit -> UnitsKilometersTapped.KILOMETERS
            ImperialUnit -> UnitsMilesTapped.MILES
        }
        ComposeHelpers.logAnalyticsEvent(stat)
        val repository = viewModel.prefs
        // Stored as "Metric" or "Imperial", e.g. ImperialUnit saves "Imperial".
        val units = when (distanceUnit) {
            MetricUnit -> "Metric"
            ImperialUnit -> "Imperial"
        }
        val action = repository.userUnitsSystemPreferences.distanceStore
        NavigationScreens.runSuspended(action, saveDistanceUnit(units))
    }
}
