/*
 * Shows the unlock option only when the ride value is a LockStatus whose isLocked() is true.
 */
package app.flow

import app.dashboard.AssistState
import app.dashboard.LockStatus

class UpdateStateCoroutine(
    val viewModel: MiniDashboardViewModel,
) : suspend (AssistState) -> Unit {
    override suspend operator fun invoke(receiver: AssistState) {
        val lockStatus = receiver as? LockStatus
        // If another writer replaced the state after it was read, the copy is rebuilt from the
        // newer value.
        do {
            val current = viewModel._uiState.value
            val next = current.copy(
                isUnlockBikeVisible = lockStatus?.isLocked() ?: false,
            )
        } while (!viewModel._uiState.compareAndSet(current, next))
    }
}
