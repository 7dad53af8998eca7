package theme

import app.model.CelsiusSetting
import app.model.FahrenheitSetting
import app.model.KilometersSetting
import app.model.MilesSetting
import app.units2.CelsiusUnit
import app.units2.FahrenheitUnit
import app.units2.KilometersUnit
import app.units2.MilesUnit

/**
 * Hands a unit chosen on the unit screen (MapperKt.ShowAuthScreen) on to [callback] as the
 * setting it stands for; kind picks the list. Kind 7: temperatures (CelsiusUnit is CelsiusSetting,
 * FahrenheitUnit FahrenheitSetting). Kind 8: distances (KilometersUnit is KilometersSetting,
 * MilesUnit MilesSetting). A choice of another list is not handed on.
 */
class SelectionForwarder(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(choice: Any?): Any? {
        val setting: Any? = when (kind) {
            7 -> when (choice) {
                is CelsiusUnit -> CelsiusSetting
                is FahrenheitUnit -> FahrenheitSetting
                else -> null
            }
            8 -> when (choice) {
                is KilometersUnit -> KilometersSetting
                is MilesUnit -> MilesSetting
                else -> null
            }
            else -> throw IllegalArgumentException("Unknown selection kind $kind")
        }
        if (setting != null) callback(setting)
        return Unit
    }
}
