// Stands in for the Mapbox Maps SDK's tile cache budget types (a source's cache limit, in
// megabytes or in tiles), which no registry serves.
package com.mapbox.maps

data class TileCacheBudgetInMegabytes(val size: Long)

data class TileCacheBudgetInTiles(val size: Long)

class TileCacheBudget private constructor(
    val typeInfo: Type,
    private val megabytes: TileCacheBudgetInMegabytes?,
    private val tiles: TileCacheBudgetInTiles?,
) {
    enum class Type { TILE_CACHE_BUDGET_IN_MEGABYTES, TILE_CACHE_BUDGET_IN_TILES }

    val tileCacheBudgetInMegabytes: TileCacheBudgetInMegabytes
        get() = megabytes ?: throw IllegalStateException("TileCacheBudget holds tiles, not megabytes")

    val tileCacheBudgetInTiles: TileCacheBudgetInTiles
        get() = tiles ?: throw IllegalStateException("TileCacheBudget holds megabytes, not tiles")

    override fun toString(): String = "TileCacheBudget(${megabytes ?: tiles})"

    companion object {
        @JvmStatic fun valueOf(value: TileCacheBudgetInMegabytes) =
            TileCacheBudget(Type.TILE_CACHE_BUDGET_IN_MEGABYTES, value, null)

        @JvmStatic fun valueOf(value: TileCacheBudgetInTiles) =
            TileCacheBudget(Type.TILE_CACHE_BUDGET_IN_TILES, null, value)
    }
}
