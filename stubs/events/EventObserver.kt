// Stands in for the observer a library's controller dispatches its events to, under the invented package
// `events` (the merged task holder's tag-25 observer set holds them).
package events

fun interface EventObserver {
    fun onEvent(event: EventPayload)
}
