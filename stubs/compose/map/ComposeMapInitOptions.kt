// Stands in for the Mapbox Maps compose extension's ComposeMapInitOptions (how the map composable
// makes its MapView), which no registry serves: it keeps what it is given. Its shrunk name is
// Xb.a_2, whose readers take the map options, texture view, antialiasing sample count and map name
// as a, b, c and d.
package compose.map

import com.mapbox.maps.MapOptions

class ComposeMapInitOptions(
    val mapOptions: MapOptions,
    val textureView: Boolean = false,
    val antialiasingSampleCount: Int = 1,
    val mapName: String = ""
) {
    constructor(pixelRatio: Float, textureView: Boolean = false) : this(MapOptions(pixelRatio), textureView)

    val a: MapOptions get() = mapOptions
    val b: Boolean get() = textureView
    val c: Int get() = antialiasingSampleCount
    val d: String get() = mapName
}
