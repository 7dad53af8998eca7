// Stands in for the Mapbox Maps Compose extension's point annotation (PointAnnotation) under the
// invented name PointIcon, which no registry serves. There is no map to draw on: the annotation's
// point and state are kept as set, with its click listener.
package composehelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.mapmarker.IconState
import com.mapbox.geojson.Point

/** One point annotation as last composed: its point, its icon state and its click listener. */
class PointIconNode(var point: Point, var state: IconState, var onClick: (Any) -> Boolean)

@Composable
fun PointIcon(point: Point, onClick: (Any) -> Boolean, state: IconState) {
    val node = remember { PointIconNode(point, state, onClick) }
    node.point = point
    node.state = state
    node.onClick = onClick
}
