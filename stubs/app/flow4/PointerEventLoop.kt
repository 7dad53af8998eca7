// Stands in for Compose foundation's pointer scope entry under an invented name in app.flow4:
// stateObserveLoop runs the block in the pointer input scope's AwaitPointerEventScope
// (awaitPointerEventScope).
package app.flow4

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun <R> PointerInputScope.stateObserveLoop(block: suspend AwaitPointerEventScope.() -> R): R =
    awaitPointerEventScope(block)
