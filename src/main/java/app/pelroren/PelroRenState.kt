/*
 * Immutable screen state, which the view model changes by copying it inside
 * MutableStateFlow.update.
 */
package app.pelroren

import app.settings2.VehicleUser

internal data class PelroRenState(
    val isLoadingVisible: Boolean = false,
    val isOfflinePlaceholderVisible: Boolean = false,
    val users: List<VehicleUser> = emptyList(),
    val isNoUsersVisible: Boolean = false,
)
