/*
 * Shows a progress indicator with a Cancel button beside it, in the lowered form that takes the
 * composer last.
 */
package loading

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource

/** The item list screen's detail while it loads (app.auth.ui.showItemContent): progress and cancel. */
object LoadingContent {
    fun show(onAction: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Row {
            CircularProgressIndicator()
            // android.R.string.cancel is the platform's own string, so the label follows the
            // device language and needs no app resource.
            TextButton(onClick = onAction) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
