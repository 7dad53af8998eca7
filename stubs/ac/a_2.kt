// Stands in for the Mapbox Maps Compose extension's point annotation node and its factory (no registry serves Mapbox) under the shrunk name ac.a_2: kind 1 makes the node of a point annotation, whose annotation goes to the composable's state at once (there is no map to place it on).
package ac

import androidx.compose.runtime.MutableState
import com.mapbox.geojson.Point

/** A point annotation's node in the map's composition: its annotation, kept in step with the composable's arguments. */
class PointAnnotationNode(@JvmField val applier: dc.c_2, @JvmField val annotation: cc.c_2)

class a_2(
    private val applier: dc.c_2,
    private val point: Point,
    private val onClick: If.c_2,
    private val annotationState: MutableState<cc.c_2?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val annotation = cc.c_2(point)
            annotation.onClick = onClick
            annotationState.value = annotation
            PointAnnotationNode(applier, annotation)
        }
        else -> throw IllegalArgumentException("Unknown node kind $kind")
    }
}
