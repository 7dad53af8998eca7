package P6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui8.SerializationSupport

/**
 * A card's content (scope, Composer, changed) under its shrunk name; [kind] picks it: 0 the consent
 * card (SerializationSupport.showConsentDialog): its checkbox, whose changes go to the actions,
 * beside the terms text with its two links.
 */
class a_2(
    private val checked: Boolean,
    private val actions: O6.i,
    private val termsUrl: String,
    private val privacyUrl: String,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> invokeComposable(composer) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Checkbox(checked = checked, onCheckedChange = { actions(it) })
                    SerializationSupport.showTermsText(termsUrl, privacyUrl, currentComposer, 0)
                }
            }
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
    }
}
