// Stands in for kotlinx.serialization's JsonNames annotation under its shrunk name.
package jg

typealias r_2 = kotlinx.serialization.json.JsonNames
