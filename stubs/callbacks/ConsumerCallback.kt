// Stands in for a Mapbox Maps Compose extension error action (under this invented package), which
// no registry serves: a property the style refused is logged with the error that led to the retry
// and the style's own error.
package callbacks

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

class ConsumerCallback(val name: String, val value: Value, val error: String, val kind: Int) : Expected.Action<String> {
    override fun run(result: String) {
        MapboxLogger.logE("AtmosphereStateApplier", "Failed to set atmosphere property $name as $value: $error, then $result")
    }
}
