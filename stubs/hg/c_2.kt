// Stands in for kotlinx.serialization's Decoder under its shrunk name hg.c_2: j is beginStructure,
// which gives the composite decoder with its shrunk members (hg.CompositeDecoderMembers).
package hg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface c_2 : Decoder {
    fun j(descriptor: SerialDescriptor): CompositeDecoderMembers = CompositeDecoderMembers.of(beginStructure(descriptor))

    companion object {
        /** [decoder] itself when it is one, else a c_2 handing on to it. */
        @JvmStatic
        fun of(decoder: Decoder): c_2 = decoder as? c_2 ?: object : c_2, Decoder by decoder {}
    }
}
