/*
 * Logs the outcome of a map style property call, with kind choosing the log tag, the message and
 * the type that result is cast to.
 */
package map.style.state

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

/**
 * T must match kind: kinds 0, 2, 3 and 4 cast result to None, while kind 1 and any other value
 * cast it to String, so a mismatched pairing throws ClassCastException.
 */
class StateActionLogger<T : Any>(val name: String, val value: Value, val kind: Int) : Expected.Action<T> {
    override fun run(result: T) {
        when (kind) {
            0 -> { val r = result as None; MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$name, value=$value executed") }
            // Logs two errors: the failure text first, then that the named property was ignored.
            1 -> { val e = result as String; MapboxLogger.logE("AtmosphereStateApplier", "Failed to set atmosphere with no properties, error = $e"); MapboxLogger.logE("AtmosphereStateApplier", "settingProperty: name=$name, value=$value ignored") }
            2 -> { val r = result as None; MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$name, value=$value executed") }
            3 -> { val r = result as None; MapboxLogger.logD("SourceState", "settingProperty: name=$name, value=$value executed") }
            4 -> { val r = result as None; MapboxLogger.logD("TerrainStateApplier", "settingProperty: name=$name, value=$value executed") }
            else -> { val e = result as String; MapboxLogger.logE("TerrainStateApplier", "Failed to set terrain property $name as $value: $e") }
        }
    }
}
