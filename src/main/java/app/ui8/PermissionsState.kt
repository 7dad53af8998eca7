package app.ui8

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.model.Permissions

/**
 * The state of a group of runtime permissions (the location permission screen's): whether all are
 * granted, and the request for the missing ones, whose answer updates it.
 */
class PermissionsState internal constructor(private val permissions: List<String>, granted: Boolean) {
    var allPermissionsGranted by mutableStateOf(granted)
        internal set

    internal var launch: ((Array<String>) -> Unit)? = null

    /** Asks for all of the group's permissions. */
    fun requestPermissions() {
        launch?.invoke(permissions.toTypedArray())
    }

    internal fun refresh(context: Context) {
        allPermissionsGranted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}

/** The remembered state of [permissions], with its request launcher registered. */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberPermissionsState(permissions: Permissions): PermissionsState {
    val context = LocalContext.current
    val names = permissions.permissions as List<String>
    val state = remember(permissions) {
        PermissionsState(names, false).also { it.refresh(context) }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        state.refresh(context)
    }
    state.launch = { launcher.launch(it) }
    return state
}

/** An illustration over a title and a message, centred (the permission screen's explanation). */
@Composable
fun IllustratedMessage(imageRes: Int, title: String, message: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painterResource(imageRes), contentDescription = null)
        Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
