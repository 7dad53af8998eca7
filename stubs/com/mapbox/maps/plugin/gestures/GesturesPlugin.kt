// Stands in for the Mapbox Maps SDK's gestures plugin, which no registry serves.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.plugin.MapPlugin

interface GesturesPlugin : MapPlugin {
    fun addOnMapClickListener(listener: OnMapClickListener)

    fun removeOnMapClickListener(listener: OnMapClickListener)

    fun addOnMapLongClickListener(listener: OnMapLongClickListener)

    fun removeOnMapLongClickListener(listener: OnMapLongClickListener)
}
