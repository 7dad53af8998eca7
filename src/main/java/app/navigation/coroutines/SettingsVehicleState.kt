/*
 * Snapshot of the vehicle settings screen.
 */
package app.navigation.coroutines

/**
 * Every field is a val, so the view model replaces this state with copies instead of changing it.
 */
data class SettingsVehicleState(
    val vehicleImageUrl: String?,
    val vehicleName: String?,
    val isUnpairedErrorVisible: Boolean,
    val settings: List<Any>,
    val isLoadingVisible: Boolean,
    val isUsersVisible: Boolean,
    val isUnpairConfirmVisible: Boolean,
    val isInitialized: Boolean
)
