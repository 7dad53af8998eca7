/*
 * Maps a kind code and a stored offset to one call of Ne.q_2.n with the offset, a zero and a color
 * value. The color is either taken from the options passed in or is zero. Each call first casts
 * its argument to RouteLineViewOptionsData, so any other argument, null included, throws before
 * Ne.q_2.n is reached.
 */
package routeline2

import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData
import kotlin.jvm.internal.Lambda

/**
 * Builds a line expression for [offset]; [kind] picks the color taken from the options.
 */
class RouteOpacityLambda(
    @JvmField val offset: Double,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val offset = this.offset
        // Kinds 0 and 5 pass alternativeRouteDefaultColor, and kinds 1 and 6 pass
        // alternativeRouteCasingColor. Kinds 2, 3, 4, 7, 8 and any other value pass 0. For
        // example, kind 6 with offset 0.5 calls Ne.q_2.n(0.5, 0, casingColor).
        return when (kind) {
            0 -> {
                val data = p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, data.routeLineColorResources.alternativeRouteDefaultColor)
            }
            1 -> {
                val data = p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, data.routeLineColorResources.alternativeRouteCasingColor)
            }
            2 -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
            3 -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
            4 -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
            5 -> {
                val data = p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, data.routeLineColorResources.alternativeRouteDefaultColor)
            }
            6 -> {
                val data = p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, data.routeLineColorResources.alternativeRouteCasingColor)
            }
            7 -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
            8 -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
            else -> {
                p1 as RouteLineViewOptionsData
                Ne.q_2.n(offset, 0, 0)
            }
        }
    }
}
