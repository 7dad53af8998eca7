// Stands in for a registry listener under the invented package `listener`, as the merged task holder
// builds it: its kind over the holder it serves.
package listener

class RegistryListener(@JvmField val holder: Any?, @JvmField val kind: Int)
