// Stands in for kotlinx.serialization's Json under its shrunk name: d the default Json, a decodes
// a string, the property a is its configuration, b its serializers module (JsonConfig: m is decodeEnumsCaseInsensitive).
package jg

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

open class c_2(@JvmField val json: Json) {
    val a: JsonConfig get() = JsonConfig(json.configuration)
    val b: xb.a_2 get() = xb.a_2(json.serializersModule)

    fun a(deserializer: DeserializationStrategy<*>, string: String): Any? = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val d = c_2(Json)
    }
}

typealias JsonConfig = i
