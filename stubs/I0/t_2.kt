// Stands in for the Mapbox Navigation SDK's route line colour lambda under the shrunk name I0.t_2
// (value, colours, kind); kind 3 gives a route line segment its colour.
package I0

@Suppress("UNUSED_PARAMETER")
class t_2(@JvmField val a: Int, @JvmField val b: Se.d_2, @JvmField val kind: Int) : (Any?) -> Any? {
    // A reading: no file shows more. The stand-in colours hold one default colour, which every
    // segment gets.
    override fun invoke(segment: Any?): Any? = when (kind) {
        3 -> b.alternativeRouteDefaultColor
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}
