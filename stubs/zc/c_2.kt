// Stands in for the shrunk name zc.c_2 of the Mapbox Maps SDK's style Expression: the one
// Expression stand-in under com.mapbox.maps.extension.style.expressions.generated.
package zc

typealias c_2 = com.mapbox.maps.extension.style.expressions.generated.Expression
