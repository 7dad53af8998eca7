/*
 * Rebuilds a LayerDescriptor from a SourceStateHolder. It looks up fourteen fixed property names,
 * and each one found has its stored Value wrapped in the matching type. Each missing one takes
 * that type's DEFAULT. The full property map is also passed through unchanged, so keys not looked
 * up here still reach the descriptor. PARSER is the shared instance.
 */
package map.style

import com.mapbox.bindgen.Value

import app.tasks.CacheBudgetValue
import mapbox.style.source.ClusterPropertiesValue
import mapbox.style.source.PromoteIdValueWrapper
import app.tasks.SourceStateHolder
import app.values.ClusterValue
import app.values.HeightValue
import app.values.JoinValue
import app.values.ToleranceValue

import kotlin.jvm.internal.Lambda

class SourceOptionsFactory : Lambda<LayerDescriptor>(1), (SourceStateHolder) -> LayerDescriptor {
    companion object {
        @JvmField
        val PARSER: SourceOptionsFactory = SourceOptionsFactory()
    }

    override operator fun invoke(holder: SourceStateHolder): LayerDescriptor {
        val properties = holder.properties
        // These lookups must use the exact names the saver stored. Only the pair's second part,
        // the value, is read here, and the builder flag in the first part is ignored.
        val maxZoomEntry = properties["maxzoom"]
        // A stored value that is not a bindgen Value makes this cast throw. For example, a map
        // holding only "buffer" yields a wrapped buffer, and the other thirteen fields take
        // DEFAULT.
        val maxZoom = if (maxZoomEntry != null) HeightValue(maxZoomEntry.second as Value) else HeightValue.DEFAULT
        val attributionEntry = properties["attribution"]
        val attribution = if (attributionEntry != null) JoinValue(attributionEntry.second as Value) else JoinValue.DEFAULT
        val bufferEntry = properties["buffer"]
        val buffer = if (bufferEntry != null) HeightValue(bufferEntry.second as Value) else HeightValue.DEFAULT
        val toleranceEntry = properties["tolerance"]
        val tolerance = if (toleranceEntry != null) ToleranceValue(toleranceEntry.second as Value) else ToleranceValue.DEFAULT
        val clusterEntry = properties["cluster"]
        // ClusterValue also wraps lineMetrics and generateId, and HeightValue wraps every numeric
        // field except tolerance and the cache budget.
        val cluster = if (clusterEntry != null) ClusterValue(clusterEntry.second as Value) else ClusterValue.DEFAULT
        val clusterRadiusEntry = properties["clusterRadius"]
        val clusterRadius = if (clusterRadiusEntry != null) HeightValue(clusterRadiusEntry.second as Value) else HeightValue.DEFAULT
        val clusterMaxZoomEntry = properties["clusterMaxZoom"]
        val clusterMaxZoom = if (clusterMaxZoomEntry != null) HeightValue(clusterMaxZoomEntry.second as Value) else HeightValue.DEFAULT
        val clusterMinPointsEntry = properties["clusterMinPoints"]
        val clusterMinPoints = if (clusterMinPointsEntry != null) HeightValue(clusterMinPointsEntry.second as Value) else HeightValue.DEFAULT
        val clusterPropertiesEntry = properties["clusterProperties"]
        val clusterProperties = if (clusterPropertiesEntry != null) ClusterPropertiesValue(clusterPropertiesEntry.second as Value) else ClusterPropertiesValue.DEFAULT
        val lineMetricsEntry = properties["lineMetrics"]
        val lineMetrics = if (lineMetricsEntry != null) ClusterValue(lineMetricsEntry.second as Value) else ClusterValue.DEFAULT
        val generateIdEntry = properties["generateId"]
        val generateId = if (generateIdEntry != null) ClusterValue(generateIdEntry.second as Value) else ClusterValue.DEFAULT
        val promoteIdEntry = properties["promoteId"]
        val promoteId = if (promoteIdEntry != null) PromoteIdValueWrapper(promoteIdEntry.second as Value) else PromoteIdValueWrapper.DEFAULT
        // The last two keys are hyphenated while the others are camelCase, so each must be spelled
        // exactly as written.
        val prefetchZoomDeltaEntry = properties["prefetch-zoom-delta"]
        val prefetchZoomDelta = if (prefetchZoomDeltaEntry != null) HeightValue(prefetchZoomDeltaEntry.second as Value) else HeightValue.DEFAULT
        val tileCacheBudgetEntry = properties["tile-cache-budget"]
        val tileCacheBudget = if (tileCacheBudgetEntry != null) CacheBudgetValue(tileCacheBudgetEntry.second as Value) else CacheBudgetValue.DEFAULT
        // The arguments are positional and several share a type. Swapping two HeightValue fields
        // would compile but set the wrong properties.
        return LayerDescriptor(
            holder.sourceId, properties, holder.geoJsonData,
            maxZoom, attribution, buffer, tolerance, cluster, clusterRadius, clusterMaxZoom, clusterMinPoints, clusterProperties,
            lineMetrics, generateId, promoteId, prefetchZoomDelta, tileCacheBudget,
        )
    }
}
