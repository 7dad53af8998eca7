// Stands in for androidx.collection's long-keyed maps and the scatter map helpers under the
// invented package longmap, as the hit path tracker form of the merged holder
// (app.collections.TaggedHolder) uses them: each is the library's own type or hands on to it.
package longmap

import androidx.collection.MutableLongObjectMap
import androidx.collection.MutableObjectList

/** The pointer changes of an event by pointer id. */
typealias LongMap = androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange>

/**
 * The hit nodes by pointer id: the library's MutableLongObjectMap, with its storage open to the
 * hit path tracker form, which makes it and clears it itself (the library's inlined constructor and
 * clear()). The storage fields are the library's own; growthLimit and initializeStorage are
 * private there, so they are reached by reflection.
 */
class LongObjectMap {
    @JvmField
    val map = MutableLongObjectMap<Any?>()

    var metadata: LongArray
        get() = map.metadata
        set(value) {
            map.metadata = value
        }

    var keys: LongArray
        get() = map.keys
        set(value) {
            map.keys = value
        }

    var values: Array<Any?>
        get() = map.values
        set(value) {
            map.values = value
        }

    val capacity: Int
        get() = map.capacity

    var size: Int
        get() = map._size
        set(value) {
            map._size = value
        }

    var growthLimit: Int
        get() = GROWTH_LIMIT.getInt(map)
        set(value) {
            GROWTH_LIMIT.setInt(map, value)
        }

    /** Storage for [capacity] slots: empty metadata with its sentinel, keys, values, growth limit. */
    fun initialize(capacity: Int) {
        INITIALIZE_STORAGE.invoke(map, capacity)
    }

    operator fun get(key: Long): Any? = map[key]

    operator fun set(key: Long, value: Any?) {
        map[key] = value
    }

    private companion object {
        val GROWTH_LIMIT = MutableLongObjectMap::class.java.getDeclaredField("growthLimit").apply { isAccessible = true }
        val INITIALIZE_STORAGE = MutableLongObjectMap::class.java
            .getDeclaredMethod("initializeStorage", Int::class.javaPrimitiveType).apply { isAccessible = true }
    }
}

/** The hit nodes of one pointer. */
internal typealias NodeList = MutableObjectList<androidx.compose.ui.input.pointer.Node>

object LongArrays {
    @JvmField
    val EMPTY = LongArray(0)
}

object ScatterSupport {
    /** The metadata of an empty scatter map: one group holding the sentinel. */
    @JvmField
    val EMPTY_GROUP: LongArray = androidx.collection.EmptyGroup

    /** How many entries a map of [capacity] slots holds before it grows. */
    @JvmStatic
    fun loadedCapacity(capacity: Int): Int = androidx.collection.loadedCapacity(capacity)

    /** The slots needed to hold [capacity] entries. */
    @JvmStatic
    fun unloadedCapacity(capacity: Int): Int = androidx.collection.unloadedCapacity(capacity)
}
