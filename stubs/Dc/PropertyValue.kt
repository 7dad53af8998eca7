// Stands in for the Mapbox style extension's PropertyValue (a style property's name and value)
// under the shrunk package Dc, where the code names it PropertyValue and a_2.
package Dc

open class PropertyValue(val name: String, val value: Any?)

typealias a_2 = PropertyValue
