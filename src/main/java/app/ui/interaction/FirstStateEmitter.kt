package app.ui.interaction

import kotlinx.coroutines.CoroutineScope

// Emits a predetermined state into a channel/flow.
class FirstStateEmitter(val owner: StateHolder) {
    suspend fun emit(scope: CoroutineScope) {
        // Sends Cancel. The scope is unused, and the call may suspend until the channel accepts.
        owner.channel.send(CaptureState.Cancel)
    }
}
