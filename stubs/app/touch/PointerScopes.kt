// Stands in for Compose's pointer input scopes under invented names in app.touch: TouchScope is
// PointerInputScope, Stage the PointerEventPass, and StateHolder the AwaitPointerEventScope that
// a pointer loop reads events from (awaitValue is awaitPointerEvent in the given pass), as a plain
// interface so that the app's loop functions can take it as an argument.
package app.touch

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

typealias TouchScope = PointerInputScope

typealias Stage = PointerEventPass

interface StateHolder {
    suspend fun awaitValue(stage: Stage): PointerEvent
}
