// Stands in for the Mapbox Maps compose extension's GeoJSON source state (under this invented
// package), which no registry serves: a source's id, data and properties, each property kept in a
// flow so a change reaches the map's style.
package map.style

import app.tasks.CacheBudgetValue
import app.values.ClusterValue
import app.values.HeightValue
import app.values.JoinValue
import app.values.ToleranceValue
import com.mapbox.bindgen.Value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mapbox.style.source.ClusterPropertiesValue
import mapbox.style.source.GeoJsonSourceDataWrapper
import mapbox.style.source.PromoteIdValueWrapper

class LayerDescriptor(
    val sourceId: String,
    initialProperties: Map<String, Pair<*, *>>,
    geoJsonData: GeoJsonSourceDataWrapper,
    maxZoom: HeightValue,
    attribution: JoinValue,
    buffer: HeightValue,
    tolerance: ToleranceValue,
    cluster: ClusterValue,
    clusterRadius: HeightValue,
    clusterMaxZoom: HeightValue,
    clusterMinPoints: HeightValue,
    clusterProperties: ClusterPropertiesValue,
    lineMetrics: ClusterValue,
    generateId: ClusterValue,
    promoteId: PromoteIdValueWrapper,
    prefetchZoomDelta: HeightValue,
    tileCacheBudget: CacheBudgetValue,
) {
    constructor(sourceId: String) : this(
        sourceId, emptyMap(), GeoJsonSourceDataWrapper.DEFAULT,
        HeightValue.DEFAULT, JoinValue.DEFAULT, HeightValue.DEFAULT, ToleranceValue.DEFAULT, ClusterValue.DEFAULT,
        HeightValue.DEFAULT, HeightValue.DEFAULT, HeightValue.DEFAULT, ClusterPropertiesValue.DEFAULT,
        ClusterValue.DEFAULT, ClusterValue.DEFAULT, PromoteIdValueWrapper.DEFAULT, HeightValue.DEFAULT,
        CacheBudgetValue.DEFAULT,
    )

    /** One source property: its style name, whether it is fixed when the source is built, its value. */
    class SavedProperty(val name: String, val builderProperty: Boolean, val valueFlow: MutableStateFlow<Value>)

    private val dataFlow = MutableStateFlow(geoJsonData)

    var data: GeoJsonSourceDataWrapper
        get() = dataFlow.value
        set(value) {
            dataFlow.value = value
        }

    val geoJsonData: GeoJsonSourceDataWrapper get() = dataFlow.value

    private val properties = MutableStateFlow(
        listOf(
            "maxzoom" to maxZoom.value, "attribution" to attribution.value, "buffer" to buffer.value,
            "tolerance" to tolerance.value, "cluster" to cluster.value, "clusterRadius" to clusterRadius.value,
            "clusterMaxZoom" to clusterMaxZoom.value, "clusterMinPoints" to clusterMinPoints.value,
            "clusterProperties" to clusterProperties.value, "lineMetrics" to lineMetrics.value,
            "generateId" to generateId.value, "promoteId" to promoteId.value,
            "prefetch-zoom-delta" to prefetchZoomDelta.value, "tile-cache-budget" to tileCacheBudget.value,
        ).filter { (_, value) -> value != Value.nullValue() }
            .map { (name, value) ->
                // A saved builder flag wins; otherwise all but the two volatile properties are set
                // when the source is built.
                val builder = initialProperties[name]?.first as? Boolean ?: name !in VOLATILE
                SavedProperty(name, builder, MutableStateFlow(value))
            },
    )

    /** The properties that are set, in style order. */
    val savedProperties: StateFlow<List<SavedProperty>> = properties

    // The compose extension's per-property update steps, which a restart lambda runs again: each
    // property's value already lives in its flow above, so there is no map to push it to here.
    fun syncMaxZoom(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncAttribution(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncBuffer(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncTolerance(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncCluster(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncClusterRadius(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncClusterMaxZoom(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncClusterMinPoints(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncClusterProperties(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncLineMetrics(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncGenerateId(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncPromoteId(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncPrefetchZoomDelta(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncTileCacheBudget(changed: Int, composer: androidx.compose.runtime.Composer) {}
    fun syncData(changed: Int, composer: androidx.compose.runtime.Composer) {}

    companion object {
        private val VOLATILE = setOf("prefetch-zoom-delta", "tile-cache-budget")

        /** Saves a source through SavedStateSaver and restores it through SourceOptionsFactory. */
        val saver: androidx.compose.runtime.saveable.Saver<LayerDescriptor, Any> =
            androidx.compose.runtime.saveable.Saver(
                save = { SavedStateSaver.SAVER(this as app.ui.callback.SaveableHolder, it) },
                restore = { SourceOptionsFactory.PARSER(it as app.tasks.SourceStateHolder) },
            )
    }
}
