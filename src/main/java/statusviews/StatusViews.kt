package statusviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import handlers.ActionHandler

/** The status screen's pieces in their lowered form. */
object StatusViews {
    /** The status screen's action button, enabled while [enabled]. */
    @JvmStatic
    fun content(changed: Int, handler: ActionHandler, composer: Composer, enabled: Boolean) = invokeComposable(composer) {
        Button(onClick = handler, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text(ACTION_LABEL) }
    }

    // The label the code does not give (a guess).
    private const val ACTION_LABEL = "Continue"
}
