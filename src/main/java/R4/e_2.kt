package R4

import android.content.Context
import android.view.Window
import android.widget.Toast
import app.main.ShowError
import app.util2.getErrorMessage
import kotlin.coroutines.Continuation

/**
 * The main screen's handler of MainViewModel.actions: a ShowError shows its error's message as a
 * short toast. [window] is the hosting activity's window (null when the context chain holds no
 * activity); no event the view model sends uses it. It runs as the compiled suspend lambda
 * (event, continuation) the event collector takes, never suspending.
 */
class e_2(
    @Suppress("unused") private val window: Window?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        when (event) {
            is ShowError -> Toast.makeText(context, context.getErrorMessage(event.error), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
