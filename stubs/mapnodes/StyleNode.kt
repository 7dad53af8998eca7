// Stands in for the Mapbox Maps compose extension's style node (under this invented package), which
// no registry serves: the node of a map composition that loads a style into the applier's map and
// holds the style's projection, atmosphere, terrain and transition, applying each as it is set.
package mapnodes

import com.mapbox.maps.TransitionOptions
import mapatmosphere.AtmosphereSettings
import mapprojection.StyleProjection
import mapterrain.TerrainSettings
import nodes.MapNode

class StyleNode(
    val style: String,
    val mapApplier: MapNodeApplier,
    projection: StyleProjection,
    atmosphereState: AtmosphereSettings,
    terrainState: TerrainSettings,
) : MapNode() {
    private val map = mapApplier.mapView.getMapboxMap()

    var projection: StyleProjection = projection
        set(value) { field = value; value.applyTo(map) }
    var atmosphereState: AtmosphereSettings = atmosphereState
        set(value) { field = value; value.applyTo(map) }
    var terrainState: TerrainSettings = terrainState
    var styleTransition: TransitionOptions? = null

    init {
        map.loadStyle(style)
        projection.applyTo(map)
        atmosphereState.applyTo(map)
    }
}
