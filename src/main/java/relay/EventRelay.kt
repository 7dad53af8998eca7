package relay

import kotlinx.coroutines.flow.MutableSharedFlow

/** Processes one event. */
fun interface EventProcessor {
    suspend fun process(event: Any?)
}

/** Republishes each event on [events] and then hands it to [handler]. */
class EventRelay(@JvmField val handler: EventProcessor) {
    val events = MutableSharedFlow<Any?>()
}
