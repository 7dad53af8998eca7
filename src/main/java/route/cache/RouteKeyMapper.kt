/*
 * Function object that feeds RouteCache.lookup. The shared keyMapper takes RouteEntry arguments
 * and uses their route, and routeMapper takes RouteSegment arguments directly.
 */
package route.cache

import kotlin.jvm.internal.Lambda
import route.RouteSegment

class RouteKeyMapper(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField
        val keyMapper = RouteKeyMapper(1, 0)

        @JvmField
        val routeMapper = RouteKeyMapper(1, 1)
    }
    override fun invoke(arg: Any?): Any? {
        // An argument of the wrong type, or null, makes the cast throw.
        return when (mode) {
            0 -> {
                RouteCache.lookup((arg as RouteEntry).route)
            }
            else -> {
                RouteCache.lookup(arg as RouteSegment)
            }
        }
    }
}
