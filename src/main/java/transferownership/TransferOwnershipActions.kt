package transferownership

import app.model.Vehicle
import app.settings2.VehicleUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The screen's collectors: kind 0 takes the paired vehicle (its name, empty when none or unnamed),
 * kind 1 the vehicle's users.
 */
internal class UsersLambda(
    private val viewModel: TransferOwnershipViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val vehicle = value as Vehicle?
                viewModel.stateFlow.update { it.copy(vehicleName = vehicle?.name ?: "") }
            }
            1 -> {
                val users = value as List<VehicleUser>
                viewModel.stateFlow.update { it.copy(users = users) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The screen was opened: no user is picked and the confirmation dialog is closed. */
internal suspend fun initialize(viewModel: TransferOwnershipViewModel) {
    viewModel.pendingUser = null
    viewModel.stateFlow.update { it.copy(selectedUser = null, isConfirmTransferOwnershipVisible = false) }
}

/** A user was picked: it becomes the pending new owner and the confirmation dialog opens. */
internal suspend fun selectUser(viewModel: TransferOwnershipViewModel, user: VehicleUser) {
    viewModel.pendingUser = user
    viewModel.stateFlow.update { it.copy(selectedUser = user, isConfirmTransferOwnershipVisible = true) }
}
