// Stands in for the Mapbox Maps compose extension's StyleSlot and layer-position composables (under
// this invented package), which no registry serves: each adds a node (app.map4's StyleSlotNode,
// StyleLayerPositionNode) holding its content, in a map composition only.
package mapnodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import app.map4.StyleLayerPositionNode
import app.map4.StyleSlotNode
import com.mapbox.maps.LayerPosition

@Composable
fun StyleSlot(name: String, content: @Composable () -> Unit) {
    if (currentComposer.applier !is MapNodeApplier) {
        throw IllegalStateException("Illegal use of StyleSlot composable outside of MapboxMapComposable")
    }
    ComposeNode<StyleSlotNode, MapNodeApplier>(factory = { StyleSlotNode(name) }, update = {}, content = content)
}

@Composable
fun LayerAt(position: LayerPosition, content: @Composable () -> Unit) {
    if (currentComposer.applier !is MapNodeApplier) {
        throw IllegalStateException("Illegal use of layer position composable outside of MapboxMapComposable")
    }
    ComposeNode<StyleLayerPositionNode, MapNodeApplier>(factory = { StyleLayerPositionNode(position) }, update = {}, content = content)
}
