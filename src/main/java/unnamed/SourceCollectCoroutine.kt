/*
 * Fetches one key from the source and offers the result with trySend, which drops it if the
 * channel refuses.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import sources.KeyValueSource

class SourceCollectCoroutine(val currentCollector: Channel<Any?>, val source: KeyValueSource, val key: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        currentCollector.trySend(source.fetch(key))
    }
}
