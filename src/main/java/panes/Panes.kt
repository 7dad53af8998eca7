/*
 * Draws a two-choice pane as a column with a filled button above an outlined one, running the
 * Compose content through invokeComposable on the caller's composer.
 */
package panes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Panes in their lowered form. */
object Panes {
    /** Two choices, the first as the main button. */
    @JvmStatic
    fun ChoicePane(modifier: Modifier, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The 16 dp padding is added after the caller's modifier, and 8 dp separates the two
        // buttons.
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons fill the column's width, so they line up whatever their labels.
            Button(onClick = onFirst, modifier = Modifier.fillMaxWidth()) { Text(FIRST_LABEL) }
            // The outlined style marks the second choice as the lesser one.
            OutlinedButton(onClick = onSecond, modifier = Modifier.fillMaxWidth()) { Text(SECOND_LABEL) }
        }
    }

    // Labels the code does not give (guesses).
    private const val FIRST_LABEL = "Yes"
    private const val SECOND_LABEL = "No"
}
