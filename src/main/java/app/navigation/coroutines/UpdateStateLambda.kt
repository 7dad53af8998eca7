package app.navigation.coroutines

import app.model.Owner
import app.vehicle.invite.UsersSuccess
import kotlinx.coroutines.flow.update

suspend fun UpdateStateLambda(holder: VehicleSettingsViewModel) {
    // A missing vehicle config returns early: no effect is sent and no confirmation shown.
    val stored =
        holder.vehicleConfig ?: return
    // An owner's users count as the backend lists them now (the stored count may be stale); the stored count when they can't be had.
    val users = if (stored.accessType is Owner) (holder.getPelroRen() as? UsersSuccess)?.users else null
    val config = if (users != null) stored.copy(accessType = Owner(users.size)) else stored
    if (config.hasPositiveAccess()) {
        holder.events.send(AccessGrantedEffect)
    } else {
        // Without access the user has to confirm first.
        holder.mutableState.update { it.copy(isUnpairConfirmVisible = true) }
    }
}
