package V5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * SharedHelpers.fullWidthButton's fixed content under its shrunk name, in its lowered
 * (column scope, composer, changed) form: the clickable card's content.
 */
object b_2 {
    // The lambda's key, which the code does not give (a guess).
    private const val CONTENT_KEY = -1035266841

    // A reading: no file shows more. No file shows what the button shows (its text is the
    // code's own, not put in here), so the content draws nothing.
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(CONTENT_KEY, false) { _: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) composer.skipToGroupEnd()
    }
}
