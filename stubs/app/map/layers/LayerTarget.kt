// Stands in for the Mapbox Maps Compose extension's LayerNode under the invented name
// app.map.layers.LayerTarget (the layer states' update composables take it): the layer node pc.f_2.
package app.map.layers

typealias LayerTarget = pc.f_2
