package app.location

import android.location.Location

/** The length in metres of the path through the points in their order; 0 for fewer than two. */
fun List<LocationPoint>.totalDistance(): Double {
    val result = FloatArray(1)
    return zipWithNext().sumOf { (from, to) ->
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        result[0].toDouble()
    }
}
