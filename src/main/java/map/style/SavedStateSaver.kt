/*
 * Turns a LayerDescriptor into a SourceStateHolder for saving. It copies the source id, the
 * GeoJSON data and a name-keyed map of its saved properties. SAVER is the shared instance.
 */
package map.style

import app.tasks.SourceStateHolder
import app.ui.callback.SaveableHolder
import kotlin.jvm.internal.Lambda

class SavedStateSaver : Lambda<SourceStateHolder>(2), (SaveableHolder, LayerDescriptor) -> SourceStateHolder {
    companion object {
        @JvmField
        val SAVER: SavedStateSaver = SavedStateSaver()
    }

    override operator fun invoke(scope: SaveableHolder, it: LayerDescriptor): SourceStateHolder {
        // associateBy builds a LinkedHashMap, so the cast holds and property order is kept. If two
        // properties share a name, the later one wins.
        val properties = it.savedProperties.value
        // Each property name maps to its builder flag and current value.
        val map = properties.associateBy(
            { prop -> prop.name },
            { prop -> Pair(prop.builderProperty, prop.valueFlow.value) },
        ) as LinkedHashMap
        return SourceStateHolder(
            it.sourceId,
            map,
            it.geoJsonData,
        )
    }
}
