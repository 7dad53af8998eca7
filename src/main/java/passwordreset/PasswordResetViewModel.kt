/*
 * Gives the password reset screen three one-shot events. Each block class, run as a coroutine,
 * emits one fixed event onto the view model's shared effects flow, where the screen collects it
 * and acts. The view model only carries that flow, so the blocks share it as their state.
 */
package passwordreset

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The password reset screen's events. */
sealed interface PasswordResetEvent

data object PasswordResetSubmit : PasswordResetEvent

data object PasswordResetBack : PasswordResetEvent

data object PasswordResetDismiss : PasswordResetEvent

/** The password reset screen; its events go out on [effects] for the screen to act on. */
class PasswordResetViewModel : ViewModel() {
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event.
     * With no collector at the moment, the event is lost.
     */
    val effects = MutableSharedFlow<PasswordResetEvent>()
}

class PasswordResetSubmitBlock(private val viewModel: PasswordResetViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read, because the emit itself is the block's whole work.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(PasswordResetSubmit)
}

class PasswordResetBackBlock(private val viewModel: PasswordResetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(PasswordResetBack)
}

class PasswordResetDismissBlock(private val viewModel: PasswordResetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(PasswordResetDismiss)
}
