package app.pairstate

import app.common.PermissionRepository
import app.model.Permissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether a permission is granted, as last stored in the permission repository. */
class PairingStateUseCase(private val permissionRepository: PermissionRepository) {
    fun observe(permission: Permissions): Flow<Boolean> =
        permissionRepository.permissions.map { it[permission] == true }.distinctUntilChanged()
}
