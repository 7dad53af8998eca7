package picker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import sheets.DismissAction

/**
 * The picker sheet's event handler as a suspend lambda (event, continuation): on [PickerEvent.Picked]
 * it hides [sheetState] and then reports the dismissal to [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
class PickerEffect(
    private val sheetState: SheetState,
    private val onDismiss: DismissAction?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?, continuation: Any?): Any? {
        if (event != PickerEvent.Picked) return Unit
        val block: suspend () -> Unit = {
            sheetState.hide()
            onDismiss?.invoke()
        }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
