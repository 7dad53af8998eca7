// Stands in for DataStore's actor completion handler (SimpleActor's invokeOnCompletion block) under
// a shrunk name, as the merged task holder's actor form (app.tasks.TaggedHolder tag 23) hooks it.
package completion

import app.tasks.TaggedHolder
import callback.CompletionCallback
import kotlinx.coroutines.channels.Channel

/**
 * When the actor's scope completes: tells [onComplete], closes the message queue with the cause,
 * and drops the messages still queued, which can no longer be delivered.
 */
class ActorCompletion(
    private val kind: Int,
    private val onComplete: CompletionCallback?,
    private val actor: TaggedHolder,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete?.invoke(cause)
        @Suppress("UNCHECKED_CAST")
        val queue = actor.state as Channel<Any?>
        queue.close(cause)
        while (queue.tryReceive().getOrNull() != null) {
            // Undelivered; nothing waits on it once the actor is gone.
        }
    }
}
