// Stands in for a listener registration handle and the registry it removes itself from (library internals
// under invented names): listeners kept by key.
package listeners

interface ListenerHandle

class ListenerRegistry {
    @JvmField
    val listenersByKey = HashMap<String, Any?>()
}
