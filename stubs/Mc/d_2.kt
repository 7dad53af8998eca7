// The Mapbox Maps SDK's map click listener under its shrunk name.
package Mc

typealias d_2 = com.mapbox.maps.plugin.gestures.OnMapClickListener
