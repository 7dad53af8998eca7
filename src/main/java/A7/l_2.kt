package A7

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.NavActionHandler
import app.consent.viewmodel.ShowError
import app.ui.util.getErrorMessage
import kotlin.coroutines.Continuation

/**
 * The privacy (paywall) screen's effect handler under its shrunk name: an error is shown in the
 * snackbar; any other effect is a navigation the handler carries out. The continuation argument is
 * the one compiled suspend lambdas take; it is unused.
 */
class l_2(
    private val handler: NavActionHandler,
    private val context: Context,
    private val hostState: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is ShowError) {
            hostState.showSnackbar(getErrorMessage(context, event.error))
        } else {
            handler.invoke(event)
        }
    }
}
