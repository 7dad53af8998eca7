/*
 * Snapshot of the transfer screen: confirm-dialog and loading flags, transfer reason and vehicle
 * name.
 */
package app.transfer

import com.valberex.core.transfer_ownership.TransferOwnershipReason

data class TransferOwnershipState(
    val isConfirmRemoveAllUsersVisible: Boolean,
    val isLoadingVisible: Boolean,
    val reason: TransferOwnershipReason,
    val vehicleName: String
)
