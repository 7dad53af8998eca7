// Stands in for kotlinx.serialization's JsonNamesMap helpers under their shrunk names: p is
// namingStrategy (the Json's naming strategy, for class descriptors only), g is putOrThrow (adds
// an alternative name, failing when another element already took it).
package kg

import gg.g_2
import jg.c_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonNamingStrategy

object k_2 {
    @JvmStatic
    fun p(descriptor: g_2, json: c_2): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.json.configuration.namingStrategy else null

    @JvmStatic
    fun g(names: MutableMap<String, Int>, descriptor: g_2, name: String, index: Int) {
        val taken = names[name]
        if (taken != null) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of " +
                    "the names for property ${descriptor.getElementName(taken)} in $descriptor"
            )
        }
        names[name] = index
    }
}
