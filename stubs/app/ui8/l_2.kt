// Stands in for kotlinx.serialization's Encoder under its shrunk name app.ui8.l_2: t is
// beginStructure, which gives the composite encoder with its shrunk member a (endStructure).
package app.ui8

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

interface l_2 : Encoder {
    fun t(descriptor: SerialDescriptor): CompositeEncoderMembers = CompositeEncoderMembers.of(beginStructure(descriptor))

    companion object {
        /** [encoder] itself when it is one, else an l_2 handing on to it. */
        @JvmStatic
        fun of(encoder: Encoder): l_2 = encoder as? l_2 ?: object : l_2, Encoder by encoder {}
    }
}

/** kotlinx.serialization's CompositeEncoder with its shrunk member a (endStructure). */
interface CompositeEncoderMembers : CompositeEncoder {
    fun a(descriptor: SerialDescriptor) = endStructure(descriptor)

    companion object {
        @JvmStatic
        fun of(encoder: CompositeEncoder): CompositeEncoderMembers =
            encoder as? CompositeEncoderMembers ?: object : CompositeEncoderMembers, CompositeEncoder by encoder {}
    }
}
