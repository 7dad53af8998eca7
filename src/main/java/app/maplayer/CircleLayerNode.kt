package app.maplayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.mapstyle.LayerProperties

/** A circle layer in the map composition: its JSON properties and the state that publishes them. */
class CircleLayerNode(
    @JvmField val properties: LayerProperties = LayerProperties(),
    @JvmField val layerState: LayerPropertiesState = LayerPropertiesState(),
)

/** Publishes a layer's properties; each [j] call hands the updated properties on to readers. */
class LayerPropertiesState {
    @JvmField
    val state: MutableState<LayerProperties?> = mutableStateOf(null)

    fun j(properties: LayerProperties) {
        // A fresh wrapper around the same JSON, so readers see every update as a change.
        state.value = LayerProperties(properties.json)
    }
}
