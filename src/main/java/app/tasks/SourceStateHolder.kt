package app.tasks

import mapbox.style.source.GeoJsonSourceDataWrapper

/**
 * A GeoJSON source's state as saved: its id, each set property by name (its builder flag and
 * value), and its data.
 */
class SourceStateHolder(
    val sourceId: String,
    val properties: Map<String, Pair<*, *>>,
    val geoJsonData: GeoJsonSourceDataWrapper,
)
