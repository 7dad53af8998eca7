package map

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import com.mapbox.geojson.Point

/**
 * A ride's route drawn as a line scaled to fit the box, north up: the plainest map a summary can
 * show without the map renderer. Fewer than two points draw nothing.
 */
@Composable
fun RouteMap(route: List<Point>) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.fillMaxWidth().aspectRatio(ROUTE_MAP_ASPECT_RATIO)) {
        if (route.size < 2) return@Canvas
        val minLon = route.minOf { it.longitude() }
        val maxLon = route.maxOf { it.longitude() }
        val minLat = route.minOf { it.latitude() }
        val maxLat = route.maxOf { it.latitude() }
        val spanLon = (maxLon - minLon).takeIf { it > 0.0 } ?: 1.0
        val spanLat = (maxLat - minLat).takeIf { it > 0.0 } ?: 1.0
        val scale = minOf(size.width / spanLon, size.height / spanLat)
        fun toOffset(point: Point) = Offset(
            ((point.longitude() - minLon) * scale).toFloat(),
            (size.height - (point.latitude() - minLat) * scale).toFloat(),
        )
        val path = Path().apply {
            val first = toOffset(route.first())
            moveTo(first.x, first.y)
            route.drop(1).forEach { val next = toOffset(it); lineTo(next.x, next.y) }
        }
        drawPath(path, color, style = Stroke(width = ROUTE_LINE_WIDTH))
    }
}

// The route box's width to height and the line's width in pixels: guesses.
private const val ROUTE_MAP_ASPECT_RATIO = 1.6f
private const val ROUTE_LINE_WIDTH = 6f
