package formitems

import events.EventSink

/** A list entry's click: sends the entry's [index] to [onEvent], when there is one. */
class ItemClickAction(private val onEvent: EventSink?, private val index: Int) : () -> Unit {
    override fun invoke() {
        onEvent?.invoke(index)
    }
}
