package gender

import androidx.lifecycle.ViewModel
import app.onboarding.result.Gender
import app.profile.GenderSelected
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The sign-up gender step: keeps the picked gender; any other event goes out on [events] for the screen to act on. */
class GenderViewModel : ViewModel() {
    val selected = MutableStateFlow<Gender?>(null)
    private val eventChannel = Channel<Any>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    fun onEvent(event: Any) {
        if (event is GenderSelected) selected.value = event.gender else eventChannel.trySend(event)
    }
}
