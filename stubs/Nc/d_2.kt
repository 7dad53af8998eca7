// Stands in for the Mapbox Maps SDK's point annotation, under its shrunk name Nc.d_2, which no
// registry serves: its id (a), its manager, its JSON data and its point (c), as set.
package Nc

import com.google.gson.JsonObject
import com.mapbox.geojson.Point

class d_2(@JvmField val a: String, @JvmField val b: f_2, @JvmField val d: JsonObject, @JvmField var c: Point)
