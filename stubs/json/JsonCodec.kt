// Stands in for kotlinx.serialization.json.Json under its shrunk name json.JsonCodec; DEFAULT is
// Json.Default.
package json

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JsonCodec(private val json: Json) {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val DEFAULT = JsonCodec(Json.Default)
    }
}
