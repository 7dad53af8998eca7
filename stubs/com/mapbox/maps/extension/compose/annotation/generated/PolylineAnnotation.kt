// Stands in for the Mapbox Maps compose extension's polyline annotation, which no registry
// serves. There is no map to draw on: the state keeps the line's look as it is set.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class PolylineAnnotationState {
    var lineWidth: Double? = null
    var lineJoin: LineJoin? = null
    var lineColor: Color = Color.Unspecified
}

@Composable
fun rememberPolylineAnnotationState(init: PolylineAnnotationState.() -> Unit = {}): PolylineAnnotationState =
    remember { PolylineAnnotationState().apply(init) }

@Composable
fun PolylineAnnotation(
    points: List<Point>,
    onClick: (List<Point>) -> Boolean = { false },
    polylineAnnotationState: PolylineAnnotationState = rememberPolylineAnnotationState(),
) {
}
