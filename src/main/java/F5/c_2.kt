package F5

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import sheet.SheetEvent
import kotlin.coroutines.Continuation

/**
 * The sheet route's event handler under its shrunk name (UiHelpers.showSheetRoute collects the
 * view model's events into it): a navigation goes to onNavigate, a message to the snackbar.
 */
class c_2(
    private val onNavigate: A7.i,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SheetEvent) -> Unit {
    override suspend fun invoke(event: SheetEvent) {
        when (event) {
            is SheetEvent.Navigate -> onNavigate(event.action)
            is SheetEvent.ShowMessage -> snackbarHostState.showSnackbar(context.getString(event.messageRes))
        }
    }
}
