// Stands in for the Mapbox Maps Compose extension's circle annotation under the invented name
// PointCircle, which no registry serves. There is no map to draw on: the annotation's point and
// circle properties are kept as set, with its click listener (as composehelpers.PointIcon does).
package composeext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.mapmarker.CircleLayerProps
import com.mapbox.geojson.Point

/** One circle annotation as last composed: its point, its circle properties and its click listener. */
class PointCircleNode(var point: Point, var onClick: (Any) -> Boolean, var props: CircleLayerProps)

@Composable
fun PointCircle(point: Point, onClick: (Any) -> Boolean, props: CircleLayerProps) {
    val node = remember { PointCircleNode(point, onClick, props) }
    node.point = point
    node.onClick = onClick
    node.props = props
}
