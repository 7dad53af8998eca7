/*
 * Turns an untyped UI callback value into a units event.
 */
package app.units2

import app.model.ActionCommand
import app.model.DistanceUnit

class SettingsEmitter(private val viewModel: UnitsViewModel, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any): Unit {
        // Kind 0 casts the value to DistanceUnit and any other kind casts it to ActionCommand; a
        // value of the wrong type throws ClassCastException.
        when (kind) {
            0 -> viewModel.onEvent(DistanceUnitSet(value as DistanceUnit))
            else -> viewModel.onEvent(TemperatureUnitSet(value as ActionCommand))
        }
    }
}
