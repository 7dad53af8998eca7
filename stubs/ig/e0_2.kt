// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its shrunk name
// ig.e0_2: k is addElement. The library publishes the class as internal, so this hands on to one.
package ig

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class e0_2 private constructor(private val real: PluginGeneratedSerialDescriptor) : gg.g_2, SerialDescriptor by real {
    constructor(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int) :
        this(PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount))

    fun k(name: String, isOptional: Boolean) = real.addElement(name, isOptional)

    override fun equals(other: Any?): Boolean = real == (if (other is e0_2) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
