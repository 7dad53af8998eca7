// Stands in for the Mapbox Maps Compose extension's annotation nodes (under this invented
// package), which no registry serves: each holds the map, the annotation's manager, the
// annotation and its click listener, as set.
package app.mapnodes

import com.google.gson.JsonObject
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapboxMap

class CircleAnnotationHolder(val mapboxMap: MapboxMap, val manager: Nc.c_2, val annotation: Nc.a_2, var listener: (Any?) -> Unit)

class PointAnnotationHolder(val mapboxMap: MapboxMap, val manager: Nc.f_2, val annotation: Nc.d_2, var listener: (Any?) -> Unit)

/** A line annotation: its id, its line (c) and its JSON data (d). */
class LineAnnotation(@JvmField val a: String, @JvmField var c: LineString, @JvmField val d: JsonObject = JsonObject())

/** Keeps the line annotations by id; j(annotation) would redraw one. */
class LineAnnotationManager {
    @JvmField val i = LinkedHashMap<String, LineAnnotation>()

    fun j(annotation: LineAnnotation) {
        i[annotation.a] = annotation
    }
}

class LineAnnotationHolder(val mapboxMap: MapboxMap, val manager: LineAnnotationManager, val annotation: LineAnnotation, var listener: (Any?) -> Unit)
