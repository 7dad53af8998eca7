package app.common

import app.model.Permissions
import kotlinx.coroutines.flow.MutableStateFlow

/** Each permission's last known granted state; the start screen replaces the map after re-reading the grants. */
class PermissionRepository {
    val permissions = MutableStateFlow<Map<Permissions, Boolean>>(emptyMap())
}
