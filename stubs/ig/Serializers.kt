// Stands in for kotlinx.serialization's builtin serializers under their shrunk names in ig: r0.a
// the String serializer, P_2.a the Long serializer, g_2.a the Boolean serializer, d_2 the collection
// serializer (kind 0 ArrayList, 1 HashSet, 2 LinkedHashSet).
package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object r0 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

object P_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}

object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}

@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, @JvmField val kind: Int) : KSerializer<Any?> {
    private val real: KSerializer<Any?> =
        (if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)) as KSerializer<Any?>

    override val descriptor: SerialDescriptor get() = real.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = real.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? {
        val value = real.deserialize(decoder)
        return if (kind == 1) HashSet(value as Set<*>) else value
    }
}
