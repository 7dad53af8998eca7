// Stands in for Compose's pointer input scopes under invented names in app.touch: TouchScope is
// PointerInputScope, StateHolder its AwaitPointerEventScope, Stage the PointerEventPass, and
// awaitValue awaits the next pointer event in the given pass (awaitPointerEvent).
package app.touch

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

typealias TouchScope = PointerInputScope

typealias StateHolder = AwaitPointerEventScope

typealias Stage = PointerEventPass

suspend fun StateHolder.awaitValue(stage: Stage): PointerEvent = awaitPointerEvent(stage)
