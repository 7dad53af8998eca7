/*
 * Immutable record pairing a RouteSegment with a start index and an end index.
 */
package route.cache

import route.RouteSegment

class RouteEntry(val route: RouteSegment, val startIndex: Int, val endIndex: Int)
