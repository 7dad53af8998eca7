// Stands in for Compose UI's configuration listeners under invented names (app.components): the
// ComponentCallbacks a composition registers on the application context (for configuration and
// low-memory changes).
package app.components

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class ComponentListener(@JvmField val onChange: () -> Unit) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = onChange()

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = onChange()

    override fun onTrimMemory(level: Int) = onChange()
}

class ComponentCallbackListener(onChange: () -> Unit) : ComponentListener(onChange)
