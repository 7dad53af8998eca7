// Stands in for Activity Compose's ManagedActivityResultLauncher under the shrunk name c.h_2: it launches through the holder's registered launcher.
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class h_2(private val holder: a_2) : ActivityResultLauncher<Any?>() {
    override val contract: ActivityResultContract<Any?, *>
        get() = holder.launcher?.contract ?: throw IllegalStateException("Launcher has not been initialized")

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}
