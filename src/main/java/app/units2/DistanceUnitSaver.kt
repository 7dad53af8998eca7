/*
 * Records the user's distance-unit choice in three steps. It logs the kilometers or miles
 * analytics tap, maps the unit to the name stored in preferences, then saves that name through the
 * distance store with NavigationScreens.runSuspended. The suspending invoke holds the logic, and
 * the Function2 form only starts it on a given continuation.
 */
package app.units2

import app.analytics.TaggedValue
import app.analytics.UnitsKilometersTapped
import app.analytics.UnitsMilesTapped
import app.dragger.NavigationScreens
import app.model.ImperialUnit
import app.model.DistanceUnit
import app.model.MetricUnit
import app.route.ui.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DistanceUnitSaver(
    private val distanceUnit: DistanceUnit,
    private val viewModel: UnitsViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Takes a completion continuation and discards it, then delegates to the primary constructor.
     */
    constructor(distanceUnit: DistanceUnit, viewModel: UnitsViewModel, completion: Continuation<*>?) : this(distanceUnit, viewModel)

    suspend fun invoke() {
        // A when expression with no else branch, so it must cover every DistanceUnit; adding a new
        // unit makes this code fail to compile until it is mapped.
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
        // The save runs only after the analytics event is logged, so a failed save still leaves
        // the tap recorded.
        NavigationScreens.runSuspended(action, saveDistanceUnit(units))
    }

    /** Runs [invoke] as the body of the coroutine that launch starts (the Java callers' form). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
