// Stands in for the navigation SDK's leg annotation record under this invented name: per-segment
// lists along a route leg (each null when the route has none) and the extra JSON properties.
package directions

import com.google.gson.JsonElement

class LegAnnotationData(
    val congestion: List<String>? = null,
    val congestionNumeric: List<Int?>? = null,
    val distance: List<Double>? = null,
    val duration: List<Double>? = null,
    val nodes: List<Long>? = null,
    val annotation: List<Any?>? = null,
    val maxspeed: List<Any?>? = null,
    val closures: List<Any?>? = null,
    val speed: List<Double>? = null,
    private val extra: HashMap<String, JsonElement>? = null,
) {
    fun properties(): HashMap<String, JsonElement>? = extra
}
