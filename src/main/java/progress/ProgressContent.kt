/*
 * Renders the loading phase of the item list through an explicitly passed composer.
 */
package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The item list screen's loading phase (app.auth.ui.showContent): a centred progress indicator. */
object ProgressContent {
    /**
     * invokeComposable runs the lambda as composable code on the given composer.
     */
    fun show(changed: Int, composer: Composer) = invokeComposable(composer) {
        // Full width with centre alignment centres the indicator horizontally, while the height
        // wraps the indicator.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
