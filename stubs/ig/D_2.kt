// Stands in for kotlinx.serialization's GeneratedSerializer under its shrunk name ig.D_2, with its
// members under their shrunk names: a childSerializers, b serialize (over the shrunk encoder
// app.ui8.l_2), c deserialize (over the shrunk decoder hg.c_2), d the descriptor. The real members
// hand on to the shrunk ones, so an implementor is a real serializer.
package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

interface D_2<T> : GeneratedSerializer<T> {
    fun a(): Array<KSerializer<*>>

    fun b(encoder: app.ui8.l_2, value: T)

    fun c(decoder: hg.c_2): T

    fun d(): gg.g_2

    override val descriptor: SerialDescriptor get() = d()

    override fun childSerializers(): Array<KSerializer<*>> = a()

    override fun serialize(encoder: Encoder, value: T) = b(app.ui8.l_2.of(encoder), value)

    override fun deserialize(decoder: Decoder): T = c(hg.c_2.of(decoder))
}
