// Stands in for the Mapbox Maps compose extension's style slot, layer-position and import holders
// (under this invented package), which no registry serves: the content set for each slot name or
// layer position, and the style imports by id, as the caller sets them.
package mapstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import com.mapbox.maps.LayerPosition

class StyleSlots {
    val contents: MutableMap<String, @Composable () -> Unit> = mutableStateMapOf()
}

class PositionedLayers {
    val contents: MutableMap<LayerPosition, @Composable () -> Unit> = mutableStateMapOf()
}

class StyleImports {
    val imports: MutableMap<String, StyleImport> = mutableStateMapOf()
}

/** One style import: its id and the config properties set on it; applying it composes nothing. */
class StyleImport(val importId: String) {
    val properties: MutableMap<String, Any?> = mutableStateMapOf()

    @Composable
    fun Apply() {}
}
