// Stands in for kotlinx.serialization's Json under its shrunk name: d the default Json, a decodes
// a string, the property a is its configuration (JsonConfig: m is decodeEnumsCaseInsensitive).
package jg

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class c_2(@JvmField val json: Json) {
    val a: JsonConfig get() = JsonConfig(json.configuration)

    fun a(deserializer: DeserializationStrategy<*>, string: String): Any? = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val d = c_2(Json)
    }
}

class JsonConfig(@JvmField val configuration: JsonConfiguration) {
    val m: Boolean get() = configuration.decodeEnumsCaseInsensitive
}
