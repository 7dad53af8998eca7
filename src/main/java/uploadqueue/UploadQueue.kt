package uploadqueue

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The updates of a running upload (progress and the like), in the order posted, for the screen to collect. */
class UploadQueue {
    private val channel = Channel<Any>(Channel.UNLIMITED)
    val updates = channel.receiveAsFlow()

    fun post(update: Any, tag: Any?) {
        channel.trySend(update)
    }
}
