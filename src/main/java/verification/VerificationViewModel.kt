/*
 * Turns each verification event into an emission on the view model's effects flow; each block
 * emits its own event object and does nothing with the scope it is given.
 */
package verification

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The verification screen's events. */
sealed interface VerificationEvent

data object VerificationConfirm : VerificationEvent

data object VerificationResend : VerificationEvent

data object VerificationCancel : VerificationEvent

/** The verification screen; its events go out on [effects] for the screen to act on. */
class VerificationViewModel : ViewModel() {
    /**
     * Built with no replay and no buffer, so emit suspends until every subscriber has taken the
     * event, and an event emitted while nobody collects is dropped.
     */
    val effects = MutableSharedFlow<VerificationEvent>()
}

class VerificationConfirmBlock(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(VerificationConfirm)
}

class VerificationResendBlock(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(VerificationResend)
}

class VerificationCancelBlock(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(VerificationCancel)
}
