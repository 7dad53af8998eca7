/*
 * Holds an id with either custom geometry or custom raster source options and registers the
 * matching custom source on a style manager. Since the constructor taking kind is private, the
 * public constructors are the only way to set it, so the cast in addToStyle always matches the
 * stored options.
 */
package app.style

import com.mapbox.bindgen.Expected
import com.mapbox.maps.CustomGeometrySourceOptions
import com.mapbox.maps.CustomRasterSourceOptions
import com.mapbox.maps.MapboxStyleManager
import java.io.Serializable

/**
 * kind 0 pairs with CustomGeometrySourceOptions and kind 1 with CustomRasterSourceOptions.
 */
class CustomStyleSource private constructor(
    id: String,
    private val kind: Int,
    private val options: Serializable
) : CustomSourceBase(id) {

    constructor(id: String, options: CustomRasterSourceOptions) : this(id, 1, options)

    constructor(id: String, options: CustomGeometrySourceOptions) : this(id, 0, options)

    override fun addToStyle(manager: MapboxStyleManager): Expected<String, *> {
        return when (kind) {
            0 -> {
                val f = options as CustomGeometrySourceOptions
                manager.addStyleCustomGeometrySource(id, f)
            }

            else -> {
                val f = options as CustomRasterSourceOptions
                manager.addStyleCustomRasterSource(id, f)
            }
        }
    }

    /**
     * Uses the same kind mapping as addToStyle, so the reported type names the kind of source that
     * was added.
     */
    override fun getSourceType(): String {
        return when (kind) {
            0 -> "custom-geometry"
            else -> "custom-raster"
        }
    }
}
