/*
 * Holds the user name and the remove-confirmation flag that VehicleUserDetailViewModel publishes
 * through its state flow.
 */
package vehicle.user

data class VehicleUserDetailState(
    val userName: String,
    val isRemoveConfirmVisible: Boolean,
)
