// Stands in for Cloud Firestore's immutable sorted map (ImmutableSortedMap), which no registry
// serves: insert returns a new map and leaves this one unchanged; keys sort by their natural order.
package sortedmaps

import java.util.TreeMap

class PersistentMap private constructor(private val map: TreeMap<Any?, Any?>) : Iterable<Map.Entry<Any?, Any?>> {
    constructor() : this(TreeMap())

    fun insert(key: Any?, value: Any?): PersistentMap {
        val copy = TreeMap(map)
        copy[key] = value
        return PersistentMap(copy)
    }

    fun remove(key: Any?): PersistentMap {
        if (!map.containsKey(key)) return this
        val copy = TreeMap(map)
        copy.remove(key)
        return PersistentMap(copy)
    }

    operator fun get(key: Any?): Any? = map[key]

    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    val size: Int get() = map.size

    fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): Iterator<Map.Entry<Any?, Any?>> = map.entries.iterator()
}
