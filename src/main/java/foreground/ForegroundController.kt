package foreground

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import navigationservice.ServiceCallbacks

/**
 * Ties NavigationService's callbacks to its lifecycle: it registers itself on [service]; [stop]
 * runs the stop action, and [onUnmute] runs when the service is destroyed, so a muted player is
 * not left muted. [title] and [text] are the notification's, null when none is given.
 */
class ForegroundController(
    @JvmField val service: LifecycleService,
    @JvmField val callbacks: ServiceCallbacks,
    @JvmField val title: CharSequence?,
    @JvmField val text: CharSequence?,
    @JvmField val onUnmute: () -> Unit,
) : DefaultLifecycleObserver {
    init {
        service.lifecycle.addObserver(this)
    }

    fun stop() = callbacks.onStop()

    fun mute() = callbacks.onMute()

    override fun onDestroy(owner: LifecycleOwner) {
        onUnmute()
        owner.lifecycle.removeObserver(this)
    }
}
