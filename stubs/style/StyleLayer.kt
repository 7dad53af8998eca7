// Stands in for the Mapbox style extension's Layer under the invented name style.StyleLayer.
package style

typealias StyleLayer = com.mapbox.maps.extension.style.layers.Layer
