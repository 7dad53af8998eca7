// Stands in for kotlinx.serialization's internal serializers and lookups under their shrunk names
// in ig (reached through the friend path): T_2 the Map.Entry (kind 0) and Pair (kind 1)
// serializers, s0_2 Triple's, F_2 HashMap's (kind 0) and LinkedHashMap's (kind 1), k0_2 the
// object-array serializer, c0_2 the platform lookups, j0_2.a the builtin serializers by class.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ig

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.initBuiltins
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.notRegisteredMessage

class T_2(key: KSerializer<Any?>, value: KSerializer<Any?>, @JvmField val kind: Int) : KSerializer<Any?> by
    ((if (kind == 0) MapEntrySerializer(key, value) else PairSerializer(key, value)) as KSerializer<Any?>)

class s0_2(first: KSerializer<Any?>, second: KSerializer<Any?>, third: KSerializer<Any?>) : KSerializer<Any?> by
    (TripleSerializer(first, second, third) as KSerializer<Any?>)

class F_2(key: KSerializer<Any?>, value: KSerializer<Any?>, @JvmField val kind: Int) : KSerializer<Any?> by
    ((if (kind == 0) HashMapSerializer(key, value) else LinkedHashMapSerializer(key, value)) as KSerializer<Any?>)

class k0_2(elementClass: KClass<Any>, element: KSerializer<Any?>) : KSerializer<Any?> by
    (ReferenceArraySerializer(elementClass, element) as KSerializer<Any?>)

object c0_2 {
    /** The serializer of [jClass] built from its type arguments' serializers, or null. */
    @JvmStatic
    fun d(jClass: Class<*>, vararg arguments: KSerializer<Any?>): KSerializer<Any?>? =
        (jClass as Class<Any>).constructSerializerForGivenTypeArgs(*arguments) as KSerializer<Any?>?

    /** The message that no serializer is registered for [kClass]. */
    @JvmStatic
    fun i(kClass: KClass<*>): String = kClass.notRegisteredMessage()

    /** The class of [type]. */
    @JvmStatic
    fun h(type: KType): KClass<Any> = type.kclass()
}

object j0_2 {
    @JvmField
    val a: Map<KClass<*>, KSerializer<*>> = initBuiltins()
}
