// Stands in for kotlinx.serialization's JsonDecoder under its shrunk name jg.j_2.
package jg

typealias j_2 = kotlinx.serialization.json.JsonDecoder
