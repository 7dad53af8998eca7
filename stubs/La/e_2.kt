// Stands in for the JSON value encoder context of Firebase encoders-json under the shrunk name
// La.e_2, over a writer (b): a(value) writes value as JSON with the given encoders, handing on to
// the library's JsonDataEncoderBuilder; c() ends the JSON (the library's encoder closes its own
// JSON writer after each value, so nothing is left open).
package La

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

class e_2(
    @JvmField val b: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallbackEncoder: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): e_2 {
        val builder = JsonDataEncoderBuilder()
        for ((type, encoder) in objectEncoders) builder.registerEncoder(type as Class<Any>, encoder as ObjectEncoder<Any>)
        for ((type, encoder) in valueEncoders) builder.registerEncoder(type as Class<Any>, encoder as ValueEncoder<Any>)
        builder.registerFallbackEncoder(fallbackEncoder).ignoreNullValues(ignoreNullValues).build().encode(value!!, b)
        return this
    }

    fun c() {}
}
