// Stands in for the Mapbox Maps compose extension's map style (under this invented package),
// which no registry serves: the style's URI or JSON.
package styles

data class StyleSpec(val style: String)
