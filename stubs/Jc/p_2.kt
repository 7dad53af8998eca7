// The Mapbox Maps SDK's Plugin under its shrunk name.
package Jc

typealias p_2 = com.mapbox.maps.plugin.Plugin
