// Stands in for the Mapbox Maps SDK's camera animations plugin, which no registry serves.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.plugin.MapPlugin

interface CameraAnimationsPlugin : MapPlugin
