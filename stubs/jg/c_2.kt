// Stands in for kotlinx.serialization's Json under its shrunk name: d the default Json, a decodes
// a string.
package jg

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class c_2(@JvmField val json: Json) {
    fun a(deserializer: DeserializationStrategy<*>, string: String): Any? = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val d = c_2(Json)
    }
}
