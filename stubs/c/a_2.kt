// Stands in for Activity Compose's launcher holder under the shrunk name c.a_2: it keeps the registered launcher once the effect has registered it.
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

class a_2 {
    @JvmField
    var launcher: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.launch(input, options)
    }

    fun unregister() {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.unregister()
    }
}
