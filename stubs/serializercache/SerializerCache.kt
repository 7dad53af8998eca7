// Stands in for kotlinx.serialization's internal parametrized serializer cache (its per-class soft
// references, cache entries and type-argument keys), as SwitchTask kind 20 uses it.
package serializercache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serialization.Serializer

interface ParametrizedCache {
    fun getSerializer(type: KClass<Any>, types: ArrayList<KType>): Result<Serializer?>
}

/** The per-class entry: its serializers keyed by the list of type arguments. */
class CacheEntry {
    @JvmField
    val serializers = ConcurrentHashMap<Any?, Any?>()
}

/** One soft reference holder per class, made on first use. */
class ClassReferences {
    class Holder {
        @JvmField
        var reference: SoftReference<CacheEntry?> = SoftReference(null)
    }

    private val holders = ConcurrentHashMap<Class<*>, Holder>()

    fun get(type: Class<*>): Holder = holders.getOrPut(type) { Holder() }
}

/** A type argument as a cache key. */
data class TypeKey(val type: KType)
