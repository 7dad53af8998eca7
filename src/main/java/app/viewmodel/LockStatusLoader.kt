/*
 * Suspending block that asks preferences to set the lock state to false. On LockFailure it sends a
 * ShowError carrying that error, and on LockSuccess it does nothing.
 */
package app.viewmodel

import app.dashboard.LockFailure
import app.dashboard.LockSuccess
import kotlinx.coroutines.CoroutineScope

private class LockStatusLoader(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.preferences.setLockState(lockedState = false)) {
            is LockFailure -> viewModel.events.send(ShowError(result.error))
            LockSuccess -> Unit
        }
    }
}
