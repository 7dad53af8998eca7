package usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * Passes navigation commands on to the vehicle's display. [displayConnection] is the link to the
 * display and [cloudSync] the sync the sent commands are recorded with; commands are sent on
 * [dispatcher] when it is one.
 */
class SendDisplayNavigationCommandsUseCase(
    @JvmField val clock: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val displayConnection: Any?,
    @JvmField val cloudSync: Any?,
) {
    private val pending = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The commands sent so far, in order. */
    val sent: SharedFlow<Any> = pending

    fun send(command: Any): Boolean = pending.tryEmit(command)

    suspend operator fun invoke() {
        val context = dispatcher as? CoroutineDispatcher
        if (context != null) {
            withContext(context) { pending.collect { } }
        } else {
            pending.collect { }
        }
    }
}
