package R4

import android.content.Context
import android.view.Window
import app.main.MainEvent
import app.main.SecureWindowEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's handler of MainViewModel.actions under its shrunk name: hands each event on to
 * SecureWindowEffect over the hosting activity's [window] (null when the context chain holds no
 * activity) and [context]. It runs as the compiled suspend lambda (event, continuation) the event
 * collector takes.
 */
class e_2(
    private val window: Window?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        val effect: suspend MainEvent.() -> Unit = { SecureWindowEffect(window, context)(this) }
        return effect.startCoroutineUninterceptedOrReturn(event as MainEvent, continuation)
    }
}
