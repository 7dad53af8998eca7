// Stands in for a library's internal registry of pending result callbacks (library internals under an
// invented name): the callbacks waiting on a key, guarded by lock.
package results

object Registry {
    @JvmField
    val lock = Any()

    @JvmField
    val pending = HashMap<String, List<listeners.Callback>>()
}
