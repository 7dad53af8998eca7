// Stands in for the Mapbox Maps compose extension's terrain state (under this invented package),
// which no registry serves: the terrain's elevation source and exaggeration; Default has none (the
// map stand-in draws no terrain).
package mapterrain

import androidx.compose.runtime.Composable

class TerrainSettings(val sourceId: String?, val exaggeration: Double = 1.0) {
    /** Composed inside the style node; the stand-in map has no terrain, so nothing is composed. */
    @Composable
    fun AttachToStyle() {}

    companion object {
        @JvmField
        val Default = TerrainSettings(null)
    }
}
