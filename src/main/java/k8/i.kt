package k8

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import app.ui.theme.Back
import app.ui.theme.SetClipboardText
import app.ui.theme.ShareText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The invite-vehicle sheet's handler of InviteVehicleViewModel.effectFlow (SharedHelpers.bottomSheetScreen),
 * doing what app.ui.theme.handleEffect does for these effects: Back hides the sheet and, once it is
 * hidden, hands the effect to [navigator]; SetClipboardText puts the code on the clipboard; ShareText
 * opens the system's share chooser for the code (no new-task flag, so [context] should be an Activity).
 * It runs as the compiled suspend lambda (effect, continuation) the effect collector takes; hiding
 * the sheet suspends it.
 */
class i(
    private val sheetState: SheetState,
    private val navigator: (Any?) -> Any?,
    private val clipboard: ClipboardManager,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(effect: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { handle(effect) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun handle(effect: Any?) {
        when (effect) {
            is Back -> {
                sheetState.hide()
                navigator(effect)
            }
            is SetClipboardText -> clipboard.setText(AnnotatedString(effect.text))
            is ShareText -> {
                val chooser = Intent.createChooser(
                    Intent(Intent.ACTION_SEND).also { intent ->
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, effect.text)
                    },
                    null,
                )
                ContextCompat.startActivity(context, chooser, null)
            }
        }
    }
}
