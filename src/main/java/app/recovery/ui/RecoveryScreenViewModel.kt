package app.recovery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** What the recovery screen's two buttons ask for. */
sealed interface RecoveryAction

data object PrimaryAction : RecoveryAction

data object SecondaryAction : RecoveryAction

/** One-shot effects the recovery screen collects. */
sealed interface RecoveryEffect

data object PrimaryEffect : RecoveryEffect

data object SecondaryEffect : RecoveryEffect

/** The recovery screen's view model: each button tracks its event and emits its effect. */
class RecoveryScreenViewModel : ViewModel() {
    val effects = MutableSharedFlow<RecoveryEffect>()

    /** Connection events for the screen, such as connection.DisconnectedEvent. */
    val events = Channel<Any>(Channel.BUFFERED)

    fun onAction(action: RecoveryAction) {
        when (action) {
            PrimaryAction -> viewModelScope.launch(block = ChannelSendCoroutine(this))
            SecondaryAction -> viewModelScope.launch(block = ChannelSendSecondCoroutine(this))
        }
    }
}
