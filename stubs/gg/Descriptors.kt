// Stands in for kotlinx.serialization's SerialDescriptor (g_2) and SerialKind (k_2) under their
// shrunk names: g_2's members hand on to the real descriptor's (c kind, d elementsCount,
// e getElementName, h getElementAnnotations); k_2.h is SerialKind.ENUM.
package gg

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
interface g_2 : SerialDescriptor {
    fun c(): SerialKind = kind
    fun d(): Int = elementsCount
    fun e(index: Int): String = getElementName(index)
    fun h(index: Int): List<Annotation> = getElementAnnotations(index)
}

object k_2 {
    @JvmField
    val h: SerialKind = SerialKind.ENUM
}
