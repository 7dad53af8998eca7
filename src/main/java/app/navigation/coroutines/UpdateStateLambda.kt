package app.navigation.coroutines

import kotlinx.coroutines.flow.update

suspend fun UpdateStateLambda(holder: VehicleSettingsViewModel) {
    // A missing vehicle config returns early: no effect is sent and no confirmation shown.
    val config =
        holder.vehicleConfig ?: return
    if (config.hasPositiveAccess()) {
        holder.events.send(AccessGrantedEffect)
    } else {
        // Without access the user has to confirm first.
        holder.mutableState.update { it.copy(isUnpairConfirmVisible = true) }
    }
}
