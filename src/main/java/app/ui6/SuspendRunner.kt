package app.ui6

import app.ui.sheet.SheetStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that DispatchingCallback kind 16 launches on a sheet's state: it hides the
 * sheet (a click callback dismisses a sheet through a launched hide(); a sheet is shown by
 * composing it). [completion] is the launching continuation the shrunk form carries; launch
 * passes its own.
 */
class SuspendRunner(
    private val sheetState: SheetStateHolder,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { sheetState.hide() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
