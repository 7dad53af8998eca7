package app.data

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.model.Permissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the app holds a set of runtime permissions (the QR pairing screen watches the camera's).
 * The name is the one PairViewModel gives it.
 */
class UserNameStore(private val context: Context) {
    /** Emits once: true when every permission of [permissions] is granted (an empty list counts). */
    fun observe(permissions: Permissions): Flow<Boolean> = flow {
        emit((permissions.permissions as Iterable<*>).all {
            ContextCompat.checkSelfPermission(context, it as String) == PackageManager.PERMISSION_GRANTED
        })
    }
}
