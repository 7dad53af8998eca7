// Stands in for kotlinx.serialization.json.Json under the invented name json.Json, as the DAO
// callables' kind 12 (app.tasks.BackgroundTask) decodes a stored column with it; defaultInstance is
// Json.Default.
package json

import kotlinx.serialization.DeserializationStrategy

class Json(private val json: kotlinx.serialization.json.Json) {
    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val defaultInstance = Json(kotlinx.serialization.json.Json.Default)
    }
}
