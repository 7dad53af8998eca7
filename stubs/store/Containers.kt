// Stands in for a library's container store under the invented package `store`, as the merged task
// holder (tag 17) fills its slots: the shared defaults in the source slot and three fresh containers.
// Nothing reads them back in the code, so a container is a plain mutable map and the defaults an empty one.
package store

object ContainerDefaults {
    @JvmField
    val value: Map<Any?, Any?> = emptyMap()
}

object Containers {
    @JvmStatic
    fun create(): MutableMap<Any?, Any?> = LinkedHashMap()
}
