// Stands in for Mapbox Turf's line intersection result (com.mapbox.turf.models.LineIntersectsResult)
// under the shrunk name; built through the real builder.
package geometry

import com.mapbox.turf.models.LineIntersectsResult

typealias LineStatus = LineIntersectsResult

fun LineStatus(
    horizontalIntersection: Double?,
    verticalIntersection: Double?,
    onLine1: Boolean?,
    onLine2: Boolean?
): LineIntersectsResult = LineIntersectsResult.builder()
    .horizontalIntersection(horizontalIntersection)
    .verticalIntersection(verticalIntersection)
    .onLine1(onLine1!!)
    .onLine2(onLine2!!)
    .build()
