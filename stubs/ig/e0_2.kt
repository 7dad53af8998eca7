// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its shrunk name
// ig.e0_2: k is addElement.
package ig

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class e0_2(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount), gg.g_2 {

    fun k(name: String, isOptional: Boolean) = addElement(name, isOptional)
}
