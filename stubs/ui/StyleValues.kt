// Stands in for the Mapbox Maps style extension's value types under the names the UI helpers'
// value wrapper uses (ui.StyleExpression, ui.StyleTransitionOptions, ui.StyleEnumValue).
package ui

typealias StyleExpression = com.mapbox.maps.extension.style.expressions.generated.Expression

typealias StyleTransitionOptions = com.mapbox.maps.extension.style.types.StyleTransition

typealias StyleEnumValue = com.mapbox.maps.extension.style.layers.properties.generated.LayerProperty
