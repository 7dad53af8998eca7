// Stands in for the Mapbox style extension's StyleTransition under its shrunk name Hc.b_2.
package Hc

typealias b_2 = com.mapbox.maps.extension.style.types.StyleTransition
