// Stands in for the Mapbox SDK's bindgen PartialEq (float comparison for its record classes),
// which no registry serves.
package com.mapbox.bindgen

object PartialEq {
    @JvmStatic fun compare(a: Float, b: Float): Boolean = a == b || (a.isNaN() && b.isNaN())
    @JvmStatic fun compare(a: Double, b: Double): Boolean = a == b || (a.isNaN() && b.isNaN())
}
