// Stands in for Accompanist's permission state (rememberMultiplePermissionsState), which no
// registry serves here: the launcher and rationale check of activity-compose and core.
package permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.model.Permissions

/** A set of runtime permissions: whether all are granted, whether to explain first, and the request. */
class PermissionState internal constructor(
    private val context: Context,
    private val permissions: List<String>,
) {
    internal var launch: (Array<String>) -> Unit = {}

    var allPermissionsGranted by mutableStateOf(granted())
        internal set

    /** True when the system asks for an explanation before the next request. */
    val shouldShowRationale: Boolean
        get() = context.findActivity()?.let { activity ->
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        } ?: false

    /** Asks for every permission of the set. */
    fun requestPermissions() = launch(permissions.toTypedArray())

    internal fun granted(): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** The state of [permissions], kept across recompositions; a request result refreshes it. */
@Composable
fun rememberPermissionState(permissions: Permissions): PermissionState {
    val context = LocalContext.current
    val state = remember(permissions) { PermissionState(context, permissions.getPermissions().map { it.toString() }) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        state.allPermissionsGranted = state.granted()
    }
    state.launch = { launcher.launch(it) }
    return state
}

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
