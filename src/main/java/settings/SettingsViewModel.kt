package settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** An event of the settings screen. */
interface SettingsEvent

/** The settings screen; its events go out on [events] for the screen to act on. */
class SettingsViewModel : ViewModel() {
    val events = MutableSharedFlow<SettingsEvent>(extraBufferCapacity = Int.MAX_VALUE)

    fun onEvent(event: SettingsEvent) {
        events.tryEmit(event)
    }
}
