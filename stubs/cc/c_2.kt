// Stands in for the Mapbox annotation plugin's PointAnnotation (no registry serves Mapbox) under the shrunk name cc.c_2: a point on the map, clickable.
package cc

import com.mapbox.geojson.Point

class c_2(@JvmField var point: Point) {
    @JvmField
    var onClick: If.c_2? = null
}
