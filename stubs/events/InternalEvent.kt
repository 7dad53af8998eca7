// Stands in for Compose UI's InternalPointerEvent (the changes of one pointer event by pointer id)
// under the invented name events.InternalEvent.
package events

internal typealias InternalEvent = androidx.compose.ui.input.pointer.InternalPointerEvent
