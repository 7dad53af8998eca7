// Stands in for the Mapbox SDK's common Cancelable, which no registry serves.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
