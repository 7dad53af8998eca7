// Stands in for a process-wide listener registry under the invented package `registry`: the listeners
// registered with it.
package registry

import java.util.concurrent.CopyOnWriteArraySet
import listener.RegistryListener

object ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArraySet<RegistryListener>()
}
