/*
 * Two full-width sheet buttons drawn inside the given composer: a filled primary one and an
 * outlined secondary one, each showing a fixed label and running the click callback it is handed.
 */
package sheetitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A sheet's two action rows in their lowered form. */
object SheetItems {
    @JvmStatic
    fun PrimaryItem(onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        // fillMaxWidth stretches each button across the sheet, so both items line up as equal
        // rows.
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(PRIMARY_LABEL) }
    }

    @JvmStatic
    fun SecondaryItem(onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(SECONDARY_LABEL) }
    }

    // Labels the code does not give (guesses).
    private const val PRIMARY_LABEL = "OK"
    private const val SECONDARY_LABEL = "Cancel"
}
