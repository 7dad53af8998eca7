// Stands in for the Firebase sessions client's send block (SessionLifecycleClient.sendLifecycleEvents'
// coroutine) under a shrunk name, as the merged task holder's session client form launches it.
package session

import android.os.Message
import app.tasks.TaggedHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps only the latest foreground (1) and latest background (2) message, in time order. No session
 * service is bound in this stand-in, so they go back on the client's queue for when one is.
 */
class SendMessagesBlock(
    private val client: TaggedHolder,
    private val messages: List<Message>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOfNotNull(latest(FOREGROUND), latest(BACKGROUND))
            .sortedBy { it.`when` }
            .forEach { client.queueMessage(it) }
    }

    private fun latest(code: Int): Message? = messages.filter { it.what == code }.maxByOrNull { it.`when` }

    companion object {
        const val FOREGROUND = 1
        const val BACKGROUND = 2
    }
}
