/*
 * Sends SyncRequest only when vehicle is present and hasPositiveAccess returns true; otherwise it
 * shows the delete-account dialog.
 */
package app.myaccount

import kotlinx.coroutines.flow.update

internal suspend fun MyAccountViewModel.saveRangeCoroutine() {
    val dialog = vehicle
    if (dialog == null) {
        mutableState.update { it.copy(isDeleteAccountDialogVisible = true) }
        return
    }
    if (dialog.hasPositiveAccess()) {
        effects.send(SyncRequest)
    } else {
        mutableState.update { it.copy(isDeleteAccountDialogVisible = true) }
    }
}
