// Stands in for the Mapbox Navigation SDK's voice cache factory (not served on Maven Central), as
// the merged holder's tag 17 form calls it (app.collections.TaggedHolder): a plain in-memory cache
// per slot, the same one for every call with that slot.
package caches

import voice.CacheSlot
import java.util.concurrent.ConcurrentHashMap

object CacheFactory {
    private val caches = ConcurrentHashMap<CacheSlot, MutableMap<Any?, Any?>>()

    @JvmStatic
    fun create(slot: CacheSlot): MutableMap<Any?, Any?> =
        caches.getOrPut(slot) { java.util.Collections.synchronizedMap(LinkedHashMap()) }
}
