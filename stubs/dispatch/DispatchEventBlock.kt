// Stands in for the coroutine body a library's controller launches to dispatch one event, under the
// invented name dispatch.DispatchEventBlock (TaggedHolder.dispatchEvent launches it on the tag-25
// holder's scope): every observer in the holder's observer set (its target slot) gets the event.
package dispatch

import app.tasks.TaggedHolder
import events.EventObserver
import events.EventPayload
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DispatchEventBlock(
    private val holder: TaggedHolder,
    private val event: EventPayload,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (observer in holder.target as Set<*>) {
            (observer as EventObserver).onEvent(event)
        }
    }
}
