// Stands in for the Mapbox Maps SDK's CustomLayerHost (app drawing inside a style layer), which
// no registry serves.
package com.mapbox.maps

interface CustomLayerHost {
    fun initialize()
    fun render(parameters: CustomLayerRenderParameters)
    fun contextLost()
    fun deinitialize()
}
