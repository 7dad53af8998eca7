package A7

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.NavActionHandler
import app.consent.viewmodel.ShowError
import app.ui.util.getErrorMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The privacy (paywall) screen's effect handler under its shrunk name, in its compiled shape (the
 * effect and the continuation to resume): an error is shown in the snackbar; any other effect is a
 * navigation the handler carries out. The constructor's continuation argument is unused.
 */
class l_2(
    private val handler: NavActionHandler,
    private val context: Context,
    private val hostState: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { handle(event) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun handle(event: Any?) {
        if (event is ShowError) {
            hostState.showSnackbar(getErrorMessage(context, event.error))
        } else {
            handler.invoke(event)
        }
    }
}
