package properties

import app.model.IotBatterySoc
import app.model.Range2
import app.model.StateOfCharge
import app.support.UserUnitSystem
import app.units.ConvertUnitsSuspend

/**
 * SwitchTask's battery status combine (kind 5): the latest state of charge, range, IoT battery state of
 * charge and the user's unit system, in that order, turned into the battery status the dashboard shows
 * (app.units.ConvertUnitsSuspend: Device with its range in the user's unit, Tracker from the IoT
 * battery alone, or null).
 */
class BatteryStatusCombiner(private val kind: Int, private val completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = when (kind) {
        5 -> ConvertUnitsSuspend()(
            values[0] as StateOfCharge?,
            values[1] as Range2?,
            values[2] as IotBatterySoc?,
            values[3] as UserUnitSystem
        )
        else -> throw IllegalArgumentException("battery status combine $kind")
    }
}
