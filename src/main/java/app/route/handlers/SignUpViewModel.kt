package app.route.handlers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The five fixed actions a sign-up screen's buttons send. */
enum class ViewModelAction { FIRST, SECOND, THIRD, FOURTH, FIFTH }

/** Takes the sign-up screen's button actions; each goes out on [actions] for the screen to act on. */
class SignUpViewModel : ViewModel() {
    private val actionChannel = Channel<ViewModelAction>(Channel.UNLIMITED)
    val actions = actionChannel.receiveAsFlow()

    fun releaseInternal(action: ViewModelAction) {
        actionChannel.trySend(action)
    }
}
