/*
 * A one-argument function object that checks its argument is a RouteLineViewOptionsData and then
 * hands back the value it was built with. Every branch of the kind switch, including the fallback,
 * does the same cast and return, so kind never changes the result.
 */
package routeline2

import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData
import kotlin.jvm.internal.Lambda

/**
 * Returns [value] for any options it is given.
 */
class ConstantValueLambda(
    @JvmField val value: zc.c_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A null argument, or one of another type, makes the cast throw before value is returned.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            1 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            2 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            3 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            4 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            5 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            6 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            7 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            8 -> {
                p1 as RouteLineViewOptionsData
                return value
            }
            else -> {
                p1 as RouteLineViewOptionsData
                return value
            }
        }
    }
}
