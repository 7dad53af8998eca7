/*
 * Immutable screen snapshot that the view model replaces through copy; it starts with no users, no
 * selection and an empty vehicle name.
 */
package transferownership

import app.settings2.VehicleUser
import com.valberex.core.transfer_ownership.TransferOwnershipReason

internal data class TransferOwnershipUsersState(
    val users: List<VehicleUser>,
    val reason: TransferOwnershipReason,
    val selectedUser: VehicleUser?,
    val isLoadingVisible: Boolean,
    val vehicleName: String,
    val isConfirmTransferOwnershipVisible: Boolean
)
