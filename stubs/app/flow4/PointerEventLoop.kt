// Stands in for Compose foundation's pointer scope entry under an invented name in app.flow4:
// stateObserveLoop runs the block in the pointer input scope's AwaitPointerEventScope
// (awaitPointerEventScope), the block reading that scope's events through app.touch.StateHolder.
package app.flow4

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.touch.StateHolder

suspend fun <R> PointerInputScope.stateObserveLoop(block: suspend StateHolder.() -> R): R {
    // The block runs as the scope's handler; the scope reaches it as a parameter, so the block may
    // be any suspend function (the scope's own type admits only its members).
    val handler: suspend (AwaitPointerEventScope) -> R = { scope -> block(PointerEventHolder(scope)) }
    return awaitPointerEventScope(handler)
}

private val awaitOnScope: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent =
    { pass -> awaitPointerEvent(pass) }

/** The scope's awaitPointerEvent, taking the scope as its first argument. */
private val awaitEvent: suspend (AwaitPointerEventScope, PointerEventPass) -> PointerEvent = awaitOnScope

private class PointerEventHolder(private val scope: AwaitPointerEventScope) : StateHolder {
    override suspend fun awaitValue(stage: PointerEventPass): PointerEvent = awaitEvent(scope, stage)
}
