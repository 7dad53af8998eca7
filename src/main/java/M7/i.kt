package M7

import selection.SelectionEvent
import kotlin.coroutines.Continuation

/**
 * The selection route's event handler under its shrunk name (UiHelpers.showSelectionRoute): the
 * chosen option goes to onNavigate.
 */
class i(
    private val onNavigate: A7.i,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SelectionEvent) -> Unit {
    override suspend fun invoke(event: SelectionEvent) {
        when (event) {
            is SelectionEvent.Selected -> onNavigate(event.option)
        }
    }
}
