// Stands in for a library's lifecycle host under the invented name app.lifecyclehost: a Lifecycle
// whose observers can be removed (the real LifecycleRegistry does the work).
package app.lifecyclehost

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry

class LifecycleHost(@JvmField val registry: LifecycleRegistry) {
    fun removeObserver(observer: LifecycleObserver) {
        registry.removeObserver(observer)
    }
}
