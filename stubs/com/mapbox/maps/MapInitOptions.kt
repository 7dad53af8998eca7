// Stands in for the Mapbox Maps SDK's MapInitOptions (what a MapView is made with), which no
// registry serves: it keeps what it is given. The default plugin list names the SDK's default
// plugins by their documented ids.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import com.mapbox.maps.plugin.Plugin

class MapInitOptions(
    val context: Context,
    val mapOptions: MapOptions,
    val plugins: List<Plugin>,
    val cameraOptions: CameraOptions?,
    val textureView: Boolean,
    val styleUri: String?,
    val attrs: AttributeSet?,
    val antialiasingSampleCount: Int,
    val mapName: String
) {
    companion object {
        @JvmStatic
        fun getDefaultPluginList(): List<Plugin> = listOf(
            "MAPBOX_CAMERA_PLUGIN_ID", "MAPBOX_GESTURES_PLUGIN_ID", "MAPBOX_COMPASS_PLUGIN_ID",
            "MAPBOX_LOGO_PLUGIN_ID", "MAPBOX_ATTRIBUTION_PLUGIN_ID", "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID",
            "MAPBOX_SCALEBAR_PLUGIN_ID", "MAPBOX_LIFECYCLE_PLUGIN_ID", "MAPBOX_MAP_OVERLAY_PLUGIN_ID",
            "MAPBOX_ANNOTATION_PLUGIN_ID", "MAPBOX_VIEWPORT_PLUGIN_ID"
        ).map { Plugin(it, null) }
    }
}
