// Stands in for the Mapbox Maps Compose extension's point annotation node updaters under the shrunk name ac.b_2: d sets the click callback, e the point.
package ac

import com.mapbox.geojson.Point

object b_2 {
    @JvmField
    val d: (PointAnnotationNode, If.c_2) -> Unit = { node, onClick -> node.annotation.onClick = onClick }

    @JvmField
    val e: (PointAnnotationNode, Point) -> Unit = { node, point -> node.annotation.point = point }
}
