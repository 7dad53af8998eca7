package transferownership

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.NavActionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The users step's effect handler as a suspend lambda (the form the effect collector takes): each
 * effect goes to handleEffect with the screen's navigator, context and snackbar host.
 */
class EffectCollector(
    private val navigator: Any?,
    private val context: Context,
    private val hostState: SnackbarHostState,
    private val continuation: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(effect: Any?, completion: Continuation<Unit>): Any? =
        suspend { handleEffect(effect as RouteEvent, navigator as NavActionHandler, context, hostState) }
            .startCoroutineUninterceptedOrReturn(completion)
}
