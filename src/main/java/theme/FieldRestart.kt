/*
 * Stores one ComposeUtils.labeledField call's arguments, the caller's changed bits among them, so
 * Compose can replay that exact call later.
 */
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import modifiers.UiModifier
import validation.ValidationError

/** Re-runs ComposeUtils.labeledField with the same arguments when its scope is invalidated. */
class FieldRestart(
    private val modifier: UiModifier,
    private val label: String,
    private val value: String,
    private val error: ValidationError?,
    private val onValueChange: (Any?) -> Any?,
    private val onSubmit: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument Compose passes in is ignored; the stored changed bits are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the changed bits forces labeledField to run its body again rather than
        // skip it.
        ComposeUtils.labeledField(modifier, label, value, error, onValueChange, onSubmit, composer, updateChangedFlags(changed or 1))
    }
}
