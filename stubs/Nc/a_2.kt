// Stands in for the Mapbox Maps SDK's circle annotation, under its shrunk name Nc.a_2, which no
// registry serves: its id (a), its manager, its JSON data and its point (c), as set.
package Nc

import com.google.gson.JsonObject
import com.mapbox.geojson.Point

class a_2(@JvmField val a: String, @JvmField val b: c_2, @JvmField val d: JsonObject, @JvmField var c: Point)
