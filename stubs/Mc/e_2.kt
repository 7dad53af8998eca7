// The Mapbox Maps SDK's map long-click listener under its shrunk name.
package Mc

typealias e_2 = com.mapbox.maps.plugin.gestures.OnMapLongClickListener
