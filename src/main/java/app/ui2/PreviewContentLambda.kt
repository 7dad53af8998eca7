/*
 * Wraps a pair of strings in a lambda that a Composer can call, rendering them with one of six
 * labeled-text composables chosen by kind.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.settings.ui.labeledValueRow
import app.ui8.SerializationSupport
import app.util.SharedHelpers

class PreviewContentLambda(
    private val firstArg: String,
    private val changedFlags: Int,
    private val kind: Int,
    private val secondArg: String,
) : Function2<Composer, Int, Unit> {
    /**
     * changedFlags or 1 sets the lowest bit of the stored mask before it is forwarded, so each
     * composable receives the stored flags rather than the changed value passed to this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 through 4 each select a fixed composable; any other value, negative included,
        // renders labeledValueRow. firstArg always goes first and secondArg second.
        when (kind) {
            0 -> SerializationSupport.showTermsText(firstArg, secondArg, composer, changedFlags or 1)
            1 -> SerializationSupport.showSubtitledText(firstArg, secondArg, composer, changedFlags or 1)
            2 -> app.ui.showLabeledValue(firstArg, secondArg, composer, changedFlags or 1)
            3 -> SharedHelpers.showLabeledText(firstArg, secondArg, composer, changedFlags or 1)
            // app.mapping.showLabeledValue is a source-level composable: called inside the composer.
            4 -> androidx.compose.runtime.invokeComposable(composer) { app.mapping.showLabeledValue(firstArg, secondArg) }
            else -> labeledValueRow(firstArg, secondArg, composer, changedFlags or 1)
        }
    }
}
