// Stands in for the Mapbox Maps SDK's camera animations plugin (CameraAnimationsPlugin, a stand-in
// itself) under its shrunk name.
package Kc

typealias a_2 = com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
