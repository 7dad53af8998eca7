package speedstate

import app.dashboard.Speed
import app.model.FeatureGroupItem
import app.support.UserUnitSystem
import conversion.convertSpeed
import locationstate.LocationAvailable
import locationstate.LocationUnavailable
import locationstate.LocationState
import units.SpeedScale
import units.convertSpeed as convertReading

/**
 * The speed form's two-input transforms (app.collections.TaggedHolder tag 25), each giving a speed
 * in the user's speed unit, as app.map.route.RouteStepCoroutine's labels of the same numbers do:
 * [kind] 3 the vehicle's speed reading with the unit system, 10 the location state with the unit
 * system. [arity] counts the two values and the continuation.
 */
class PairLambda(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            val reading = p1 as app.model.Speed?
            val system = p2 as UserUnitSystem
            // The reading is converted from its own unit (through km/h) into the user's speed unit.
            reading?.let {
                val kilometersPerHour = convertReading(FeatureGroupItem.FIRST, it.unit, it.value)
                Speed(system.speed, convertSpeed(system.speed, SpeedScale.KILOMETERS_PER_HOUR, kilometersPerHour))
            }
        }
        10 -> {
            val system = p2 as UserUnitSystem
            when (val state = p1 as LocationState) {
                // The fix's speed is in m/s: 10 m/s is 36 km/h before conversion to the user's unit.
                is LocationAvailable -> Speed(
                    system.speed,
                    convertSpeed(system.speed, SpeedScale.KILOMETERS_PER_HOUR, state.location.speed * 3.6)
                )
                LocationUnavailable -> null
            }
        }
        else -> throw IllegalArgumentException("speed transform $kind")
    }
}
