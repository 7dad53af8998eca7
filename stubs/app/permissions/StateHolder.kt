// Stands in for Accompanist permissions' internals under invented names: StateHolder is
// MutablePermissionState (state: the permission's status; nextState: the status read afresh, as
// refreshPermissionStatus does), Idle is PermissionStatus.Granted and Denied the other status.
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

sealed interface PermissionStatus

/** The permission is granted. */
data object Idle : PermissionStatus

/** The permission is not granted; [shouldShowRationale] as the system tells. */
data class Denied(val shouldShowRationale: Boolean) : PermissionStatus

class StateHolder(val permission: String, private val context: Context, private val activity: Activity) {
    val state: MutableState<PermissionStatus> = mutableStateOf(nextState())

    fun nextState(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) Idle
        else Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
}
