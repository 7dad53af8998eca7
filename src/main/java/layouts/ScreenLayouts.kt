package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Screen bodies shared by several screens, in their lowered form (composer and changed flags last). */
object ScreenLayouts {
    /** The firmware update's closing screen: one button that carries on. */
    @JvmStatic
    fun FirmwareUpdateContent(modifier: Modifier, onContinue: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.Bottom) {
            Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text(CONTINUE_LABEL) }
        }
    }

    /** A thin divider; bit 0 of [defaults] (or a zero color) keeps the theme's divider color. */
    @JvmStatic
    fun Separator(color: Long, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        if ((defaults and 1) != 0 || color == 0L) HorizontalDivider() else HorizontalDivider(color = Color(color.toULong()))
    }

    /** A menu of four entries, each running its own callback. */
    @JvmStatic
    fun MenuContent(
        modifier: Modifier, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(modifier.padding(16.dp)) {
            MENU_LABELS.zip(listOf(first, second, third, fourth)).forEach { (label, onClick) ->
                TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
            }
        }
    }

    // Labels the code does not give (guesses).
    private const val CONTINUE_LABEL = "Continue"
    private val MENU_LABELS = listOf("1", "2", "3", "4")
}
