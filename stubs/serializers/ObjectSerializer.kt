// Stands in for kotlinx.serialization.internal.ObjectSerializer under its shrunk name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import kotlinx.serialization.KSerializer

/** Serializes a singleton as an empty structure; reading it back gives the same instance. */
class ObjectSerializer<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations)
