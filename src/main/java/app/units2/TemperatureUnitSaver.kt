/*
 * Records the user's temperature-unit choice. It logs the Celsius or Fahrenheit analytics event,
 * maps the ActionCommand to a stored name, then saves that name through the temperature store with
 * NavigationScreens.runSuspended. The suspending invoke holds the logic, and the Function2 form
 * only starts it on a given continuation.
 */
package app.units2

import app.analytics.GeneralSettingsUnitsCelsius
import app.analytics.TaggedValue
import app.analytics.UnitsFahrenheitTapped
import app.dragger.NavigationScreens
import app.model.ActionCommand
import app.model.LockCommand
import app.model.UnlockCommand
import app.route.ui.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TemperatureUnitSaver(
    private val temperatureUnit: ActionCommand,
    private val viewModel: UnitsViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Takes a completion continuation and discards it, then delegates to the primary constructor.
     */
    constructor(temperatureUnit: ActionCommand, viewModel: UnitsViewModel, completion: Continuation<*>?) : this(temperatureUnit, viewModel)

    suspend fun invoke() {
        // LockCommand counts as Celsius and UnlockCommand as Fahrenheit; the when has no else
        // branch, so both must stay covered.
        val stat: TaggedValue = when (temperatureUnit) {
            LockCommand -> GeneralSettingsUnitsCelsius
            UnlockCommand -> UnitsFahrenheitTapped.FAHRENHEIT
        }
        ComposeHelpers.logAnalyticsEvent(stat)
        val repository = viewModel.units
        // Uses the same names as distance, so LockCommand saves "Metric" and UnlockCommand saves
        // "Imperial".
        val units = when (temperatureUnit) {
            LockCommand -> "Metric"
            UnlockCommand -> "Imperial"
        }
        val action = repository.userUnitsSystemPreferences.temperatureStore
        NavigationScreens.runSuspended(action, saveTemperatureUnit(units))
    }

    /** Runs [invoke] as the body of the coroutine that launch starts (the Java callers' form). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
